/*
 * Checks the Wi-Fi details screen against values planted in the WifiManager and
 * ConnectivityManager shadows. show() sets the connection, scan results, DHCP info and DNS link
 * properties before launch. It then reads the value TextView, the second child, of each of the
 * root layout's first eight rows. The rows are checked in order: encryption, BSSID, gateway,
 * interface mask, local address, signal percent and two DNS servers. A data-binding change after
 * launch must reach its view. The encryption fallback order is checked through
 * NetWorkUtil.getEncrypt().
 */
package com.beltevel.hotspeed.phone.ui.wifilist.info

import android.app.Application
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.LinkProperties
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.util.MacUtil
import com.beltevel.hotspeed.phone.util.NetWorkUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class WifiInfoActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wm = app.getSystemService(WifiManager::class.java)
    private val bssid = "12:34:56:78:9a:bc"
    @get:Rule val screens = Screens()

    private fun scan(ssid: String, bssid: String, caps: String) =
        ScanResult().apply { SSID = ssid; BSSID = bssid; capabilities = caps }

    private fun show(scans: List<ScanResult>, vararg dns: Int): Pair<WifiInfoActivity, List<TextView>> {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply { setSSID("wt-info"); setBSSID(bssid); setRssi(-60) }
        shadowOf(wm).setConnectionInfo(info)
        shadowOf(wm).setScanResults(scans)
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply { gateway = 0x0101A8C0 })
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            setDnsServers(dns.map { InetAddress.getByAddress(byteArrayOf(it.toByte(), 8, 4, 4)) })
        })
        val a = screens.start(WifiInfoActivity::class.java).get()
        ShadowLooper.idleMainLooper()
        val root = a.binding.root as ViewGroup
        return a to (0 until 8).map { (root.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }
    }

    @Test fun showsWifiManagerValuesAndLaterChanges() {
        // The signal percent is forced, so the sixth row must read 66%.
        ShadowWifiManager.setSignalLevelInPercent(0.66f)
        // Encryption comes from the scan whose BSSID matches the connected one, not from the first
        // scan, and WPA2 is shown as WPA/WPA2.
        val (a, tv) = show(listOf(scan("x", "00:00:00:00:00:01", "[ESS]"), scan("y", bssid, "[WPA2-PSK-CCMP][ESS]")), 8, 9)
        assertEquals(listOf("WPA/WPA2", bssid, "192.168.1.1", NetWorkUtil.getIpAddrMaskForInterfaces("eth0"),
            MacUtil.getLocalInetAddress().hostAddress, "66%", "8.8.4.4", "9.8.4.4"), tv.map { it.text.toString() })
        // Setting the observable field must update the bound TextView once the looper runs.
        a.binding.data!!.dns1.set("1.1.1.1")
        ShadowLooper.idleMainLooper()
        assertEquals("1.1.1.1", tv[6].text.toString())
    }

    @Test fun encryptionFallsBackToSsidOrUnknownAndDnsNeedsTwoServers() {
        // With no BSSID match, the entry with the same SSID supplies WEP. A single DNS server
        // leaves both DNS rows empty.
        val (_, tv) = show(listOf(scan("wt-info", "00:00:00:00:00:02", "[WEP][ESS]")), 8)
        assertEquals(listOf("WEP", "", ""), listOf(tv[0], tv[6], tv[7]).map { it.text.toString() })
        // A BSSID match with no encryption flag yields one fixed text. No match by BSSID or SSID
        // yields another.
        shadowOf(wm).setScanResults(listOf(scan("wt-info", bssid, "[ESS]")))
        assertEquals("无密码", NetWorkUtil.getEncrypt())
        shadowOf(wm).setScanResults(listOf(scan("other", "00:00:00:00:00:03", "[WEP]")))
        assertEquals("未知", NetWorkUtil.getEncrypt())
    }
}
