/*
 * Looks up network addresses. An instance method reads the active network's DNS servers, and a
 * static method picks a local IPv4 address. Both catch exceptions and fall back to an empty array
 * or the loopback address.
 */
package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

class MacUtil {
    /**
     * DNS servers of the active network, empty when there is none.
     */
    fun getDnsFromIp(context: Context): Array<String> {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Returns an empty array when there is no active network or it has no link properties.
            val lp = cm.getLinkProperties(cm.activeNetwork) ?: return arrayOf()
            lp.dnsServers.mapNotNull { it.hostAddress }.toTypedArray()
        } catch (e: Exception) {
            arrayOf()
        }
    }

    companion object {
        /**
         * First non-loopback IPv4 address, Wi-Fi (wlan*) interfaces first; the loopback address
         * when there is none.
         */
        @JvmStatic
        fun getLocalInetAddress(): InetAddress {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                // In sortedBy, false sorts before true, so wlan0 (key false) comes before rmnet0
                // (key true). The sort is stable, so interfaces keep their order within each
                // group.
                for (ni in interfaces.sortedBy { !it.name.startsWith("wlan") }) {
                    for (address in ni.inetAddresses) {
                        if (!address.isLoopbackAddress && address is Inet4Address) return address
                    }
                }
            } catch (e: Exception) {
            }
            // Also reached after any exception, since the catch falls through to here.
            return InetAddress.getLoopbackAddress()
        }
    }
}
