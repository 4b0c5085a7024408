/*
 * Collects a URL through the chained url() call and turns it into a GET Request, wrapped in a
 * RequestCall that later runs it.
 */
package com.beltevel.hotspeed.phone.util.okhttp.builder

import com.beltevel.hotspeed.phone.util.okhttp.request.RequestCall
import okhttp3.Request

class GetBuilder {
    private var url: String = ""

    fun url(url: String): GetBuilder {
        this.url = url
        return this
    }

    fun build(): RequestCall = RequestCall(Request.Builder().url(url).get().build())
}
