/*
 * Holds a preference key and one app-wide SharedPreferences, opened privately from the app context
 * under the package name plus "_preferences".
 */
package com.beltevel.hotspeed.phone.common.extension

import android.content.Context
import android.content.SharedPreferences

import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.util.GlobalUtil

const val first = "first"
val sharedPreferences: SharedPreferences = App.context.getSharedPreferences(
    GlobalUtil.appPackage + "_preferences",
    Context.MODE_PRIVATE
)
