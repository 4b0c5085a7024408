/*
 * Converts between dp and pixels using the app context's display density, and reports the screen
 * size in pixels.
 */
package com.beltevel.hotspeed.phone.common.extension

import com.beltevel.hotspeed.phone.app.App

/**
 * 屏幕分辨率相关扩展
 */

fun dp2px(dp: Float): Int {
    val scale = App.context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest. For example, 40dp at density 2.625 gives
    // 105.5, which becomes 105.
    return (dp * scale + 0.5f).toInt()
}

fun px2dp(px: Float): Int {
    val scale = App.context.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}


fun getScreenWidth(): Int =
    App.context.resources.displayMetrics.widthPixels

fun getScreenHeight(): Int =
    App.context.resources.displayMetrics.heightPixels

fun screenPixel(): String {
    return App.context.resources.displayMetrics.run {
        "${widthPixels}X${heightPixels}"
    }
}
