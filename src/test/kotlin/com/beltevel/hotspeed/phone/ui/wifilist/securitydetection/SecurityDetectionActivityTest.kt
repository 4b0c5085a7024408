/*
 * Starts the security detection screen under Robolectric at a fixed phone size and steps the main
 * looper clock by hand. Six rows must switch to the passed mark one at a time while the success
 * image stays hidden. Then the success image and text appear and the divider line and tag hide.
 */
package com.beltevel.hotspeed.phone.ui.wifilist.securitydetection

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SecurityDetectionActivityTest {
    @get:Rule val screens = Screens()

    @Test fun rowsPassOneByOneThenSuccessShows() {
        val b = screens.start(SecurityDetectionActivity::class.java).get().binding
        fun passed() = (0..5).map {
            // A row counts as passed when the second child of its item view shows
            // R.mipmap.clear_select.
            val mark = (b.rv.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(1) as ImageView
            shadowOf(mark.drawable).createdFromResId == R.mipmap.clear_select
        }
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        for (n in 0..5) {
            if (n > 0) ShadowLooper.idleMainLooper(1000, MILLISECONDS)
            // After 100 + 1000n ms, rows 0..n are passed, so n = 2 expects [true, true, true,
            // false, false, false].
            assertEquals(List(6) { it <= n }, passed())
            assertEquals(View.GONE, b.successImg.visibility)
        }
        ShadowLooper.idleMainLooper(2400, MILLISECONDS)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.successImg, b.successTv, b.line, b.securityDetectionTag).map { it.visibility })
    }
}
