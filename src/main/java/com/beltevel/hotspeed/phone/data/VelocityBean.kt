/*
 * Holds one observable string, empty at first, that bound views follow.
 */
package com.beltevel.hotspeed.phone.data

import androidx.databinding.ObservableField

class VelocityBean {
    // 丢包率, e.g. "0%"
    val diubao = ObservableField("")
}
