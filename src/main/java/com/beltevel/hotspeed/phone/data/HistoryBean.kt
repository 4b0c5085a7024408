package com.beltevel.hotspeed.phone.data

import androidx.databinding.BaseObservable

/**
 * One speed-test result. time1/time2 are display strings filled in when the history is loaded.
 */
class HistoryBean : BaseObservable() {
    var time: Long = 0
    var time1: String? = null
    var time2: String? = null
    var ssid: String? = null
    var speedDown: String? = null
    var speedUp: String? = null
}
