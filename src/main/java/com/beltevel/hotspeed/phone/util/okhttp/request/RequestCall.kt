/*
 * Runs one built request asynchronously on the shared OkHttpUtils client and routes the outcome
 * into a FileCallBack. Network failures, non-2xx codes and exceptions thrown while saving all go
 * to onError. Only a body that saveFile wrote without error reaches onResponse. Each execute
 * creates a new Call and keeps it in call.
 */
package com.beltevel.hotspeed.phone.util.okhttp.request

import com.beltevel.hotspeed.phone.util.okhttp.OkHttpUtils
import com.beltevel.hotspeed.phone.util.okhttp.callback.FileCallBack
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * A built request; execute enqueues it, and the callback runs on OkHttp's thread.
 */
class RequestCall(val request: Request) {
    var call: Call? = null
        private set

    fun execute(callback: FileCallBack) {
        val newCall = OkHttpUtils.okHttpClient.newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(call, e, 0)
            }

            override fun onResponse(call: Call, response: Response) {
                val file: File = try {
                    // A non-success status is turned into an exception here, so it takes the same
                    // onError path as a failure while saving.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    callback.saveFile(response)
                } catch (e: Exception) {
                    callback.onError(call, e, 0)
                    return
                } finally {
                    // On the error path this runs after onError returns; on success it runs before
                    // onResponse. Either way the body is closed.
                    response.close()
                }
                callback.onResponse(file, 0)
            }
        })
    }
}
