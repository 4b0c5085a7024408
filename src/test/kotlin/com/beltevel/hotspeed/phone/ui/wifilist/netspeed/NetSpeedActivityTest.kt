/*
 * Tests NetSpeedActivity's acceleration run. The first tap starts it with the in-progress text. A
 * second tap one second in does not stop the run from completing by four seconds. The result reads
 * a percent from 1 to 40, with the net_speed_4 image shown. A tap after completion starts a new
 * run.
 */
package com.beltevel.hotspeed.phone.ui.wifilist.netspeed

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class NetSpeedActivityTest {
    @get:Rule val screens = Screens()

    @Test fun tapSpeedsUpOnceThenShowsPercent() {
        val b = screens.start(NetSpeedActivity::class.java).get().binding
        b.speed.performClick()
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        assertEquals("正在加速", b.speedTag.text.toString())
        b.speed.performClick()
        ShadowLooper.idleMainLooper(3000, MILLISECONDS)
        // matchEntire requires the whole tag to match. The captured group is the percent.
        val n = Regex("完成提速(\\d+)%").matchEntire(b.speedTag.text)!!.groupValues[1].toInt()
        assertTrue(n in 1..40)
        assertEquals(R.mipmap.net_speed_4, shadowOf(b.speedImg.drawable).createdFromResId)
        b.speed.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("正在加速", b.speedTag.text.toString())
        // Lets the second run finish, so no posted work is left when the test ends.
        ShadowLooper.idleMainLooper(4000, MILLISECONDS) // the run ends
    }
}
