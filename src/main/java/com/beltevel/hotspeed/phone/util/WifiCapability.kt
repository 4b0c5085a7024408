package com.beltevel.hotspeed.phone.util

/**
 * Three kinds of Wi-Fi security: WEP, WPA or no password.
 */
enum class WifiCapability {
    WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_NO_PASS;
}
