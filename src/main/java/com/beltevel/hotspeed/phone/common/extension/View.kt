/*
 * clickEnable throttles taps per view by keeping the last accepted tap time in the view's tag, and
 * gone/visible change visibility for several views at once.
 */
package com.beltevel.hotspeed.phone.common.extension

import android.os.SystemClock
import android.view.View

import com.beltevel.hotspeed.phone.R

/**
 * Taps within this many ms of the last accepted one are ignored.
 */
const val triggerDelay = 600L

@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(block: (T) -> Unit) {
    setOnClickListener(object : OnLazyClickListener {
        override fun onLazyClick(v: View) {
            block(v as T)
        }
    })
}

fun clickEnable(v: View): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Example: accepted at 1000 ms, a tap at 1400 is refused and leaves 1000 stored; a tap at 1650
    // passes and stores 1650.
    val last = v.getTag(R.id.triggerLastTimeKey) as Long?
    if (last != null && now - last < triggerDelay) return false
    v.setTag(R.id.triggerLastTimeKey, now)
    return true
}

fun gone(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}

fun visible(vararg views: View) {
    views.forEach { it.visibility = View.VISIBLE }
}
