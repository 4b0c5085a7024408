/*
 * Stores the Application statically at startup so code outside any screen has a Context.
 */
package com.beltevel.hotspeed.phone.app

import android.app.Application
import android.content.Context

class App : Application() {
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
