/*
 * Network details as observable strings, each null until set; setting one updates every view bound
 * to it.
 */
package com.beltevel.hotspeed.phone.data

import androidx.databinding.ObservableField

class WiFiInfoBean {
    val encrypt = ObservableField<String>()
    val mac = ObservableField<String>()
    val gateWay = ObservableField<String>()
    val mask = ObservableField<String>()
    val ip = ObservableField<String>()
    val wifiLevel = ObservableField<String>()
    val dns1 = ObservableField<String>()
    val dns2 = ObservableField<String>()
}
