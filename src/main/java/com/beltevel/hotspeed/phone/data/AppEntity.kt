/*
 * An app row: package name, label, optional icon, byte count and a selection flag.
 */
package com.beltevel.hotspeed.phone.data

import android.graphics.drawable.Drawable

data class AppEntity(
    var packagerName: String = "",
    var appName: String = "",
    var appIcon: Drawable? = null,
    var dataBytes: Long = 0,
    var check: Boolean = false
)
