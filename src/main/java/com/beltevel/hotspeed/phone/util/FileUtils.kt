package com.beltevel.hotspeed.phone.util

import com.beltevel.hotspeed.phone.app.App
import java.io.File

object FileUtils {
    /**
     * Folder for the speed test's downloads (external cache, else internal cache), created if missing.
     */
    fun getDownloadDir(): String {
        val dir = File(App.context.externalCacheDir ?: App.context.cacheDir, "download")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    fun delete(file: File): Boolean = file.deleteRecursively()
}
