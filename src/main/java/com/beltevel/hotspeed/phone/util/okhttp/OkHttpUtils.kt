package com.beltevel.hotspeed.phone.util.okhttp

import com.beltevel.hotspeed.phone.util.okhttp.builder.GetBuilder
import okhttp3.OkHttpClient

object OkHttpUtils {
    /**
     * Shared client; every call gets its own HttpEventListener. initClient swaps it (e.g. in tests).
     */
    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .eventListenerFactory { HttpEventListener() }
        .build()
        private set

    @JvmStatic
    fun initClient(client: OkHttpClient) {
        okHttpClient = client
    }

    @JvmStatic
    fun get(): GetBuilder = GetBuilder()
}
