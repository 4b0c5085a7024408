package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.beltevel.hotspeed.phone.app.App
import java.net.Inet4Address
import java.net.NetworkInterface

object NetWorkUtil {
    private fun wifiManager(context: Context = App.context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isOpenWifi(context: Context): Boolean = wifiManager(context).isWifiEnabled

    /**
     * Apps may not switch Wi-Fi on themselves since Android 10, so this opens the Wi-Fi panel
     * (or the Wi-Fi settings on older versions).
     */
    fun openWifi(fragment: Fragment) {
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Panel.ACTION_WIFI
        } else {
            Settings.ACTION_WIFI_SETTINGS
        }
        fragment.startActivity(Intent(action))
    }

    /**
     * Security of the connected network, read from the scan result with its BSSID (or SSID).
     */
    fun getEncrypt(): String {
        return try {
            val wm = wifiManager()
            val info = wm.connectionInfo
            val ssid = info.ssid?.removeSurrounding("\"")
            val results = wm.scanResults.orEmpty()
            val result = results.firstOrNull { it.BSSID != null && it.BSSID == info.bssid }
                ?: results.firstOrNull { it.SSID == ssid }
                ?: return "未知"
            when (WifiSupport.getWifiCipher(result.capabilities)) {
                WifiCapability.WIFI_CIPHER_WEP -> "WEP"
                WifiCapability.WIFI_CIPHER_WPA -> "WPA/WPA2"
                WifiCapability.WIFI_CIPHER_NO_PASS -> "无密码"
            }
        } catch (e: Exception) {
            "未知"
        }
    }

    /**
     * MAC address of the connected access point (its BSSID); the device's own MAC is hidden
     * from apps since Android 6.
     */
    fun getMac(): String {
        val info = wifiManager().connectionInfo
        return info.bssid ?: info.macAddress ?: ""
    }

    fun getGateWay(): String = intToIp(wifiManager().dhcpInfo.gateway)

    /**
     * Subnet mask of the interface's IPv4 address, "" when the interface or address is absent.
     */
    fun getIpAddrMaskForInterfaces(interfaceName: String): String {
        return try {
            val ni = NetworkInterface.getByName(interfaceName) ?: return ""
            val address = ni.interfaceAddresses.firstOrNull { it.address is Inet4Address } ?: return ""
            val prefix = address.networkPrefixLength.toInt()
            val mask = if (prefix == 0) 0 else -1 shl (32 - prefix)
            "${mask ushr 24 and 0xff}.${mask ushr 16 and 0xff}.${mask ushr 8 and 0xff}.${mask and 0xff}"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Signal of the connected network as 0..100 percent.
     */
    fun level(): Int = WifiManager.calculateSignalLevel(wifiManager().connectionInfo.rssi, 101)

    // DhcpInfo stores addresses little-endian: 0x0101A8C0 is 192.168.1.1.
    private fun intToIp(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip ushr 24 and 0xff}"
}
