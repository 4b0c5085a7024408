/*
 * Formats byte counts in binary units. The unit index is the floor of the log base 1024 of the
 * value. The number shown is the value divided by 1024 to that power, with at most one decimal
 * place. The three functions return the combined text, the unit alone, or the number alone.
 */
package com.beltevel.hotspeed.phone.common.extension

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.transformUnit(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // For example, 1536 gives log1024 ≈ 1.06, so index 1, and 1536 / 1024 = 1.5, giving "1.5 KB".
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

fun Long.transformToUnit(): String {
    // Zero or negative input yields an empty unit here, but "0" in the other two functions.
    if (this <= 0) return ""
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return units[digitGroups]
}

fun Long.transformToSize(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ).toString()
}
