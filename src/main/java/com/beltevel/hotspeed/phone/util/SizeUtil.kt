package com.beltevel.hotspeed.phone.util

import java.util.Locale

object SizeUtil {
    /**
     * Formats a byte count in 1024 steps, e.g. 1536 gives "1.50 KB" (or "1.50" without the unit).
     */
    fun byteFormat(bytes: Long, withUnit: Boolean): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var index = 0
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        val number = if (index == 0) bytes.toString() else String.format(Locale.US, "%.2f", value)
        return if (withUnit) "$number ${units[index]}" else number
    }
}
