package com.beltevel.hotspeed.phone.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * One row of the security check. status 1 = checking, 2 = passed.
 */
class Security {
    val name = ObservableField<String>()
    val status = ObservableInt()
}
