/*
 * Checks how WifiSupport maps a capabilities string to a cipher kind and how it removes duplicate
 * SSIDs from scan results. Null, empty or marker-free capabilities count as open, while WPA, WPA2,
 * RSN-SAE and EAP all map to WPA.
 */
package com.beltevel.hotspeed.phone.util

import android.net.wifi.ScanResult
import com.beltevel.hotspeed.phone.util.WifiCapability.WIFI_CIPHER_NO_PASS
import com.beltevel.hotspeed.phone.util.WifiCapability.WIFI_CIPHER_WEP
import com.beltevel.hotspeed.phone.util.WifiCapability.WIFI_CIPHER_WPA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiSupportTest {
    private fun scan(ssid: String?, level: Int) = ScanResult().apply { SSID = ssid; this.level = level }

    @Test
    fun cipherDetectionAndDedupByName() {
        val caps = listOf(null, "", "[ESS]", "[WEP][ESS]", "[WPA-PSK-TKIP]", "[WPA2-PSK-CCMP][ESS]",
            "[RSN-SAE-CCMP]", "[WPA2-EAP-CCMP]")
        assertEquals(listOf(WIFI_CIPHER_NO_PASS, WIFI_CIPHER_NO_PASS, WIFI_CIPHER_NO_PASS, WIFI_CIPHER_WEP,
            WIFI_CIPHER_WPA, WIFI_CIPHER_WPA, WIFI_CIPHER_WPA, WIFI_CIPHER_WPA), caps.map { WifiSupport.getWifiCipher(it) })

        val weakA = scan("A", -80); val strongA = scan("A", -45); val b = scan("B", -60); val c = scan("C", -30)
        // The blank and null SSIDs are the strongest entries, so their absence shows they are
        // dropped. The survivors keep the strongest result per name and are ordered by level,
        // strongest first.
        val out = WifiSupport.noSameName(listOf(weakA, b, scan("", -10), strongA, scan(null, -20), c, scan("B", -75)))
        assertEquals(listOf("C", "A", "B"), out.map { it.SSID })
        assertSame(strongA, out[1])
        assertSame(b, out[2])
        assertEquals(emptyList<ScanResult>(), WifiSupport.noSameName(emptyList()))
    }
}
