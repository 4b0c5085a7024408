/*
 * Runs the home speed test end to end. A MockWebServer answers every request, and an interceptor
 * on the shared OkHttp client sends all URLs to it. Wi-Fi, SSID, GPS and permissions are faked
 * through shadows. Received bytes are fed in through ShadowTrafficStats, so the rate the fragment
 * shows can be predicted. The first test follows one full run: 30 downloads, five one-second
 * samples, the upload figure, the saved history, the toast and the removal of downloaded files.
 * The second checks the start button's gates and that a running test is not started twice. setUp
 * and tearDown swap the client so later tests get it back.
 */
package com.beltevel.hotspeed.phone.ui.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.Application
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.db.CacheManager
import com.beltevel.hotspeed.phone.ui.main.MainActivity
import com.beltevel.hotspeed.phone.util.FileUtils
import com.beltevel.hotspeed.phone.util.okhttp.OkHttpUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UidTrafficStats::class])
class HomeFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ssid = "wt-speed-net"
    private val server = MockWebServer()
    /**
     * The client is captured before setUp installs the redirecting one, so that tearDown can
     * reinstall it.
     */
    private val client = OkHttpUtils.okHttpClient
    @get:Rule val screens = Screens()

    @Before fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Every request gets the same 1200-byte body (6 characters times 200), whatever its
            // path.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("GIF89a".repeat(200))
        }
        server.start()
        // The interceptor rewrites each request's URL to the mock server and keeps the rest of the
        // request.
        OkHttpUtils.initClient(client.newBuilder().addInterceptor {
            it.proceed(it.request().newBuilder().url(server.url("/sample.gif")).build())
        }.build())
        sharedPreferences.edit().putBoolean(first, true).commit()
        val wm = app.getSystemService(WifiManager::class.java)
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE)
    }

    @After fun tearDown() {
        OkHttpUtils.initClient(client)
        server.shutdown()
    }

    /**
     * Wi-Fi and GPS state are set before launch. The method returns the activity and its single
     * HomeFragment; single() fails if there is none or more than one.
     */
    private fun home(wifi: Boolean, gps: Boolean): Pair<MainActivity, HomeFragment> {
        app.getSystemService(WifiManager::class.java).setWifiEnabled(wifi)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        val a = screens.start(MainActivity::class.java).get()
        ShadowLooper.idleMainLooper()
        return a to a.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun awaitDownloads() {
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5 s for the server to see 30 requests, then asserts exactly 30, so both too
        // few and too many fail.
        while (server.requestCount < 30 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertEquals(30, server.requestCount)
    }

    private fun tap(a: Activity) {
        ShadowLooper.idleMainLooper(700, MILLISECONDS)
        a.findViewById<View>(R.id.starting_speed).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test fun speedTestShowsRatesSavesHistoryAndToasts() {
        val (a, f) = home(wifi = true, gps = true)
        // Each value is the number of bytes added before one sample. The shown rate must equal
        // that step. For example, the first sample goes from 7_000_000 to 7_150_000 and must read
        // 150_000.
        val steps = longArrayOf(150_000, 3_000_000, 250_000, 400_000, 1_200_000)
        var total = 7_000_000L
        // toInt() cannot overflow here: the steps add up to 5_000_000, so the highest total is
        // 12_000_000.
        ShadowTrafficStats.setTotalRxBytes(total.toInt())
        a.findViewById<View>(R.id.starting_speed).performClick()
        val b = f.binding
        steps.forEachIndexed { i, s ->
            total += s
            ShadowTrafficStats.setTotalRxBytes(total.toInt())
            // The first sample waits for the downloads. Each later sample advances the clock by
            // one second.
            if (i == 0) awaitDownloads() else ShadowLooper.idleMainLooper(1000, MILLISECONDS)
            assertEquals(s, b.speedDial.currentSpeed)
            assertEquals(s.transformUnit(), b.downSpeed.text.toString())
            // The packet-loss label is bare until a ping value is set. The value is written at the
            // end of every step, so from the second sample on it reads 25%.
            assertEquals(if (i == 0) "丢包：" else "丢包：25%", b.packageRate.text.toString())
            f.vm.data.diubao.set("25%") // what the ping reports
        }
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        // The final down speed is the largest of the five samples, 3_000_000, not the last one.
        val down = 3_000_000L.transformUnit()
        assertEquals(down, b.downSpeed.text.toString())
        // ups(s) formats s scaled by 1.10, 1.11, 1.12 and 1.13. The shown upload must match one of
        // these for the first sample. The saved record's upload must match one for the 3_000_000
        // sample.
        fun ups(s: Long) = (10..13).map { (s.toFloat() * "0.$it".toFloat()).toLong().transformUnit() }
        assertTrue(b.upSpeed.text.toString() in ups(steps[0]))
        // Five more seconds bring the dial back to 0. By then the completion toast is shown, the
        // record is saved and isSpeed is false.
        ShadowLooper.idleMainLooper(5000, MILLISECONDS)
        assertEquals(0L, b.speedDial.currentSpeed)
        assertEquals(app.getString(R.string.speed_to_complete), ShadowToast.getTextOfLatestToast())
        assertTrue(CacheManager.getHistorys()!!.any { it.ssid == ssid && it.speedDown == down && it.speedUp in ups(steps[1]) })
        assertFalse(f.isSpeed)
        // the downloads are deleted, and the media scanner is told of each removed file
        val removed = File(FileUtils.getDownloadDir(), "download1")
        // Deletion is asynchronous, so the test waits until the media scanner has been handed the
        // removed path.
        screens.waitFor { removed.path in ShadowMediaScannerConnection.getSavedPaths() }
        assertFalse(removed.exists())
    }

    @Test fun startButtonNeedsWifiAsksForGpsAndRunsOneTestAtATime() {
        // With Wi-Fi off, a tap opens the Wi-Fi settings panel and no test starts.
        val (a, f) = home(wifi = false, gps = false)
        tap(a)
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(a).nextStartedActivity.action)
        assertFalse(f.isSpeed)
        app.getSystemService(WifiManager::class.java).setWifiEnabled(true)
        // With Wi-Fi on but GPS off, a dialog appears. Cancelling it still starts the test.
        tap(a)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(f.isSpeed)
        // The timer is captured to show that a tap during a run does not replace it.
        val timer = f.vm.timer
        tap(a)
        // Agreeing opens the location settings for a result. A cancelled result leaves the same
        // timer, and the download count stays at exactly 30.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.action)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertSame(timer, f.vm.timer)
        awaitDownloads()
    }
}
