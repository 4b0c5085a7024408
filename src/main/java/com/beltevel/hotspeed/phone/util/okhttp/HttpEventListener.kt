package com.beltevel.hotspeed.phone.util.okhttp

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * Times each call from callStart to responseHeadersEnd (the latency until the server answers).
 */
class HttpEventListener : EventListener() {
    private var startNs = 0L

    override fun callStart(call: Call) {
        startNs = System.nanoTime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        record((System.nanoTime() - startNs) / 1_000_000)
    }

    companion object {
        /** Duration in ms of the latest call. */
        @JvmField
        @Volatile
        var current_ms: Long = 0

        /** Smallest duration in ms seen since the last reset, -1 until one is seen. */
        @JvmField
        @Volatile
        var min_ms: Long = -1

        @Synchronized
        private fun record(ms: Long) {
            current_ms = ms
            if (min_ms < 0 || ms < min_ms) min_ms = ms
        }
    }
}
