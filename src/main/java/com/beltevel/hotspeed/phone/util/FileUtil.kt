package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.beltevel.hotspeed.phone.common.extension.showToast
import java.io.File

object FileUtil {
    // Mime type from the file extension, "*/*" when the extension is missing or unknown.
    fun getMimeType(path: String): String {
        val ext = File(path).extension.lowercase()
        if (ext.isEmpty()) return "*/*"
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
    }

    // A content:// URI from the manifest's FileProvider: a phone refuses file:// URIs to other apps.
    fun openResourceForIntent(context: Context, path: String, type: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            intent.setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path)), type)
            context.startActivity(intent)
        } catch (e: Exception) {
            "没有可以打开该文件的应用".showToast()
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    fun delete(path: String): Boolean = File(path).deleteRecursively()
}
