package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.provider.MediaStore

object UpdateDataBaseUtil {
    /**
     * Removes the media store rows for a file path; returns the number of rows deleted.
     */
    fun deleteVideoDataBase(context: Context, path: String): Int {
        return try {
            context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                "${MediaStore.Files.FileColumns.DATA}=?",
                arrayOf(path)
            )
        } catch (e: Exception) {
            0
        }
    }
}
