/*
 * Tests the Wi-Fi list page and its adapter against a faked WifiManager. Scan results with the
 * same SSID collapse to the strongest entry, and empty SSIDs are dropped. Each row's icon comes
 * from one of three signal buckets. A scan-results broadcast replaces the list. Tapping a row
 * opens a connect dialog that stays open until a password is typed, and a network callback is then
 * registered. The second test binds the adapter directly to pin down the bucket boundaries.
 */
package com.beltevel.hotspeed.phone.ui.wifilist

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import com.beltevel.hotspeed.phone.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiListFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    @get:Rule val screens = Screens()

    private fun scan(ssid: String, level: Int) = ScanResult().apply {
        // The BSSID ends in level and 7: for example, -70 gives 2 and -40 gives 0. The
        // capabilities mark the network as secured.
        SSID = ssid; BSSID = "02:00:00:00:00:0${level and 7}"; capabilities = "[WPA2-PSK-CCMP]"; this.level = level
    }

    /**
     * Advances the main looper's clock by s seconds, running whatever falls due.
     */
    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun icon(v: View) = shadowOf((v.findViewById<ImageView>(R.id.level)).drawable).createdFromResId

    @Test
    fun wifiPageListsDedupedScanAndConnectDialogNeedsPassword() {
        sharedPreferences.edit().putBoolean(first, true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        // Wi-Fi is enabled with the connected SSID HomeNet, so the header is expected to contain
        // it.
        wm.isWifiEnabled = true
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet") })
        shadowOf(wm).setScanResults(listOf(scan("Cafe", -70), scan("Cafe", -40), scan("", -20),
            scan("Office", -65), scan("Far", -90)))
        val activity = screens.start(MainActivity::class.java).get()
        activity.findViewById<View>(R.id.nav_wifi).performClick()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WifiListFragment>().single()
        val binding = fragment.binding
        assertTrue(binding.ssid.text.contains("HomeNet"))

        // autoRefresh triggers a pull-to-refresh, and three seconds are allowed for the scan to be
        // loaded.
        binding.refreshLayout.autoRefresh()
        idle(3)
        val rv = binding.rv
        // Rows are read from the laid-out children of the RecyclerView, so only bound, attached
        // views count.
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }
        // Cafe appears once, the empty SSID is gone, and Far at -90 is still listed.
        assertEquals(listOf("Cafe", "Office", "Far"), rows().map { it.findViewById<TextView>(R.id.name).text.toString() })
        // Cafe shows wifi3, so the -40 entry was kept rather than the -70 one.
        assertEquals(listOf(R.mipmap.wifi3, R.mipmap.wifi2, R.mipmap.wifi1), rows().map { icon(it) })

        // A new scan list plus the broadcast replaces the rows. Lab keeps -55, which falls in the
        // wifi2 bucket.
        shadowOf(wm).setScanResults(listOf(scan("Lab", -55), scan("Lab", -85)))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle()
        assertEquals(listOf("Lab"), rows().map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(listOf(R.mipmap.wifi2), rows().map { icon(it) })

        rows()[0].performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        assertEquals("Lab", root.findViewById<TextView>(R.id.ssid).text.toString())
        // A tap with an empty password leaves the dialog open.
        root.findViewById<View>(R.id.success).performClick()
        assertTrue(dialog.isShowing)
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val callbacks = cm.networkCallbacks.size
        root.findViewById<EditText>(R.id.etPwd).setText("secret123")
        root.findViewById<View>(R.id.success).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // With a password, the dialog closes and exactly one more ConnectivityManager network
        // callback exists.
        assertEquals(callbacks + 1, cm.networkCallbacks.size)
    }

    @Test
    fun signalLevelBuckets() {
        val adapter = WifiListAdapter(app, R.layout.item_wifi, 0)
        // Boundaries: 0 and -50 give wifi3, -51 and -80 give wifi2, and -81 and below give wifi1.
        // The positive 5 also gives wifi1, so the top bucket runs from 0 down to -50 inclusive.
        val levels = listOf(0, -50, -51, -80, -81, -100, -101, 5)
        adapter.setNewData(levels.mapIndexed { i, l -> scan("N$i", l) })
        val parent = FrameLayout(app)
        val icons = levels.indices.map { i ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }.itemView.let { icon(it) }
        }
        val (w3, w2, w1) = listOf(R.mipmap.wifi3, R.mipmap.wifi2, R.mipmap.wifi1)
        assertEquals(listOf(w3, w3, w2, w2, w1, w1, w1, w1), icons)
    }
}
