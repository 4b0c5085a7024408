package com.beltevel.hotspeed.phone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.StrictMode
import androidx.core.content.FileProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The screens of one test, run as a phone runs the app: with the file-URI rule that a phone turns on for an app
 * targeting API 24 or more. After the test (which waits for the background work it started) each screen is ended,
 * so no observer, receiver or timer of one test is alive in the next.
 */
class Screens : ExternalResource() {
    private val started = mutableListOf<ActivityController<out Activity>>()

    override fun before() {
        // FileProvider keeps each authority's roots for the process; here external storage moves with each test
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build())
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }

    /** The content:// URI that the app's FileProvider gives [path], a file under external storage. */
    fun sharedUri(path: String): Uri = Uri.parse("content://${BuildConfig.APPLICATION_ID}.fileprovider/external" +
        path.removePrefix(Environment.getExternalStorageDirectory().path))

    /** Lets the main looper run, 10 ms at a time, until [cond] holds: background work has been delivered. */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    override fun after() {
        started.asReversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
    }
}
