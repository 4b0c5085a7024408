/*
 * Abstract download callback that streams an HTTP response body into a file, reading and writing 8
 * KB at a time; subclasses receive either the file or the error. RequestCall calls saveFile on
 * OkHttp's thread, so cancel is volatile and is checked before each read. Once cancel is set, the
 * loop stops and the partly written file is returned as if the download had finished.
 */
package com.beltevel.hotspeed.phone.util.okhttp.callback

import java.io.File
import java.io.FileOutputStream
import okhttp3.Call
import okhttp3.Response

/**
 * Writes the response body to destDir/destName. Setting cancel stops the writing; the partial
 * file is then handed to onResponse.
 */
abstract class FileCallBack(private val destDir: String, private val destName: String) {
    @Volatile
    var cancel = false

    abstract fun onError(call: Call, e: Exception, id: Int)

    abstract fun onResponse(response: File, id: Int)

    fun saveFile(response: Response): File {
        val dir = File(destDir)
        // Creates any missing parent directories first, so the FileOutputStream below can open the
        // target file.
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, destName)
        response.body!!.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8 * 1024)
                while (!cancel) {
                    val len = input.read(buffer)
                    if (len == -1) break
                    output.write(buffer, 0, len)
                }
            }
        }
        return file
    }
}
