/*
 * Reads a media file's duration in milliseconds and turns a millisecond count into a clock-style
 * string. The calendar's GMT+8 offset is whole hours, so its minute and second fields equal those
 * of the raw count.
 */
package com.beltevel.hotspeed.phone.util

import android.media.MediaMetadataRetriever
import android.text.format.DateUtils
import java.util.Calendar
import java.util.TimeZone

object VideoTimeUtil {
    fun getVideoTime(path: String): Long {
        // Stays -1 if the source can't be opened, has no duration, or throws; exceptions are
        // swallowed.
        var duration: Long = -1
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            val sDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = if (sDuration.isNullOrEmpty()) {
                -1
            } else {
                sDuration.toLong()
            }
        } catch (e: Exception) {

        } finally {
            // Runs on success and failure alike, so the retriever is always freed.
            mmr.release()
        }
        return duration
    }

    fun millisToVideoTime(time: Long): String {
        //日历
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        // Example: 3,725,000 ms gives hour 1, minute 2, second 5, formatted "1:02:05".
        calendar.timeInMillis = time
        // Whole hours, shown only for a video of an hour or more.
        val hour = time / DateUtils.HOUR_IN_MILLIS
        //分
        val minute = calendar[Calendar.MINUTE]
        // Pads single digits, so 5 becomes "05".
        val minuteStr = if (minute.toString().length == 1) {
            "0$minute"
        } else {
            minute.toString()
        }

        //秒
        val second = calendar[Calendar.SECOND]
        val secondStr = if (second.toString().length == 1) {
            "0$second"
        } else {
            second.toString()
        }
        ///00:00, or 1:10:00 from an hour on
        return if (hour > 0) "$hour:${minuteStr}:$secondStr" else "${minuteStr}:$secondStr"
    }
}
