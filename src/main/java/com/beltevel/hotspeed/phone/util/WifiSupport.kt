/*
 * Wi-Fi helpers built on WifiManager and ConnectivityManager. They read state and scan results,
 * classify security from a capabilities string, and connect. There are two connect paths. On older
 * Android, getWifiCipher's result feeds createWifiConfig, isExsits can supply a saved config
 * instead, and addNetWork adds or reuses the config and enables it. On Android 10 and later,
 * connectByP2P requests the network with a specifier and binds the process to it.
 */
package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi
import com.beltevel.hotspeed.phone.app.App

object WifiSupport {
    /**
     * A null context falls back to App.context. Going through applicationContext keeps the manager
     * from holding an activity.
     */
    private fun wifiManager(context: Context?): WifiManager =
        (context ?: App.context).applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isOpenWifi(): Boolean = wifiManager(App.context).isWifiEnabled

    fun getConnectedWifiInfo(context: Context): WifiInfo = wifiManager(context).connectionInfo

    /**
     * Latest scan results (no new scan is started); empty without location permission.
     */
    fun getWifiScanResult(context: Context?): List<ScanResult> {
        return try {
            // Copies the results into a new list, so callers can change it without touching the
            // manager's list.
            ArrayList(wifiManager(context).scanResults.orEmpty())
        } catch (e: SecurityException) {
            ArrayList()
        }
    }

    /**
     * Drops hidden networks and keeps the strongest result per SSID, strongest first.
     */
    fun noSameName(list: List<ScanResult>): List<ScanResult> =
        list.filter { !it.SSID.isNullOrEmpty() }
            .groupBy { it.SSID }
            .values
            .map { same -> same.maxBy { it.level } }
            .sortedByDescending { it.level }
            .toMutableList()

    /**
     * The order of checks matters, because WEP is tested before the WPA family. For example,
     * "[WPA2-PSK-CCMP][ESS]" gives WPA, "[WEP][ESS]" gives WEP, and "[ESS]", null or "" give
     * NO_PASS.
     */
    fun getWifiCipher(capabilities: String?): WifiCapability = when {
        capabilities.isNullOrEmpty() -> WifiCapability.WIFI_CIPHER_NO_PASS
        capabilities.contains("WEP") -> WifiCapability.WIFI_CIPHER_WEP
        // SAE (WPA3) and EAP (enterprise) also map to WPA, so createWifiConfig gives them its
        // WPA_PSK branch.
        listOf("WPA", "PSK", "SAE", "EAP").any { capabilities.contains(it) } -> WifiCapability.WIFI_CIPHER_WPA
        else -> WifiCapability.WIFI_CIPHER_NO_PASS
    }

    /**
     * The saved network with this SSID, or null.
     */
    fun isExsits(ssid: String, context: Context): WifiConfiguration? {
        return try {
            // Saved SSIDs are stored in quotes, so Home only matches "\"Home\"". Without the
            // permission, this returns null.
            wifiManager(context).configuredNetworks?.firstOrNull { it.SSID == "\"$ssid\"" }
        } catch (e: SecurityException) {
            null
        }
    }

    fun createWifiConfig(ssid: String, pwd: String, cipher: WifiCapability): WifiConfiguration {
        val config = WifiConfiguration()
        // The quotes mark the SSID as text rather than hex.
        config.SSID = "\"$ssid\""
        when (cipher) {
            WifiCapability.WIFI_CIPHER_NO_PASS ->
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            WifiCapability.WIFI_CIPHER_WEP -> {
                // A quoted WEP key is read as ASCII, stored in slot 0, which is also the transmit
                // key.
                config.wepKeys[0] = "\"$pwd\""
                config.wepTxKeyIndex = 0
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
            WifiCapability.WIFI_CIPHER_WPA -> {
                // A quoted pre-shared key is treated as a passphrase, not a raw hex key.
                config.preSharedKey = "\"$pwd\""
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            }
        }
        return config
    }

    /**
     * Adds the network (or reuses a saved one) and connects to it; false when the system refuses.
     */
    fun addNetWork(config: WifiConfiguration, context: Context): Boolean {
        val wm = wifiManager(context)
        // A networkId of -1 means the config is not saved. A config from isExsits keeps its id and
        // is enabled again rather than added a second time.
        val id = if (config.networkId != -1) config.networkId else wm.addNetwork(config)
        // Returns false if addNetwork gave -1. Passing true to enableNetwork also disables the
        // other saved networks, so the device connects to this one.
        return id != -1 && wm.enableNetwork(id, true)
    }

    /**
     * Android 10+: asks the system to connect to the network for this app (the user confirms),
     * and binds the app's traffic to it once it is available.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectByP2P(ssid: String, pwd: String) {
        // Only a WPA2 passphrase is set, whatever getWifiCipher reports.
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(pwd)
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()
        val cm = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback stays registered after it fires, so onAvailable and onLost run for each
        // change of this network.
        cm.requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Sends all of this process's new sockets over the requested network.
                cm.bindProcessToNetwork(network)
            }

            override fun onLost(network: Network) {
                // Passing null returns the process to the default network once the requested one
                // is gone.
                cm.bindProcessToNetwork(null)
            }
        })
    }
}
