/*
 * Drives the History page inside MainActivity. Records are saved through CacheManager, the page is
 * opened from the bottom navigation, and the test polls until the rows are loaded. The tests then
 * check the newest-first order, each row's texts, and that stored records remain after the
 * activity is destroyed. Rows are read from the RecyclerView's CommonAdapter list. A row is
 * scrolled into view and bound before its TextViews are read.
 */
package com.beltevel.hotspeed.phone.ui.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import com.beltevel.hotspeed.phone.data.HistoryBean
import com.beltevel.hotspeed.phone.db.CacheManager
import com.beltevel.hotspeed.phone.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @get:Rule val screens = Screens()

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and the millis are
     * reproducible. Months are the 0-based Calendar constants.
     */
    private fun at(y: Int, m: Int, d: Int, h: Int, min: Int) =
        Calendar.getInstance().apply { clear(); set(y, m, d, h, min) }.timeInMillis

    /**
     * The speed strings are built from the time, so every stored row can be matched to its own
     * record.
     */
    private fun save(t: Long, ssid: String) =
        CacheManager.saveHistory(HistoryBean().apply { time = t; this.ssid = ssid; speedDown = "d$t"; speedUp = "u$t" })

    /** Opens the History page through the bottom navigation and waits until the rows for [times] are loaded. */
    private fun openHistory(times: List<Long>): Pair<ActivityController<MainActivity>, RecyclerView> {
        // A true flag skips the privacy dialog, which otherwise keeps the pages from being
        // created.
        sharedPreferences.edit().putBoolean(first, true).commit()
        val c = screens.start(MainActivity::class.java)
        // nav_clear selects page index 1, the History page, whose fragment carries the tag f1.
        c.get().findViewById<View>(R.id.nav_clear).performClick()
        ShadowLooper.idleMainLooper()
        val rv = c.get().supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        val end = System.currentTimeMillis() + 5000
        // The load is asynchronous. The loop advances the main looper in 10 ms steps for at most 5
        // s, until every expected time is present. containsAll lets unrelated rows be present too.
        // On timeout the loop just returns, and the later assertions fail.
        while (System.currentTimeMillis() < end && !rows(rv).map { it.time }.containsAll(times)) {
            Thread.sleep(10); ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        return c to rv
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView) = (rv.adapter as CommonAdapter<HistoryBean>).list

    @Test
    fun historyPageShowsSavedTestsNewestFirst() {
        val older = at(2021, Calendar.MARCH, 5, 15, 7)
        val newer = at(2021, Calendar.MARCH, 6, 9, 30)
        save(older, "HistNet-5")
        save(newer, "<unknown ssid>")
        val rv = openHistory(listOf(older, newer)).second
        val pos = listOf(newer, older).map { t -> rows(rv).indexOfFirst { it.time == t } }
        // pos[0] must be at least 0 and below pos[1], which proves both rows were found and the
        // newer one is listed above the older one.
        assertTrue(pos[0] in 0 until pos[1])
        val shown = pos.map { p ->
            rv.scrollToPosition(p)
            // Scrolling and idling make the RecyclerView bind a holder for that position before it
            // is looked up.
            ShadowLooper.idleMainLooper()
            val v = rv.findViewHolderForAdapterPosition(p)!!.itemView
            listOf(R.id.tv1, R.id.tv2, R.id.tv4, R.id.tv5).map { v.findViewById<TextView>(it).text.toString() }
        }
        // The expected texts are month/day and HH:mm on two lines, then the SSID column (an
        // unknown SSID shows a fixed replacement text instead of the raw value), then the down and
        // up strings.
        assertEquals(listOf("3月6\n09:30", "没权限", "d$newer", "u$newer"), shown[0])
        assertEquals(listOf("3月5\n15:07", "HistNet-5", "d$older", "u$older"), shown[1])
    }

    @Test
    fun historyIsOrderedByTimeAndOutlivesTheScreen() {
        val t = (1..3).map { at(2020, Calendar.JANUARY, it, 8, 0) }
        // The records are saved out of order, so the shown order must come from their times, not
        // from insertion.
        listOf(t[1], t[2], t[0]).forEach { save(it, "<unknown ssid>") }
        val (c, rv) = openHistory(t)
        // The filter ignores rows that did not come from this test.
        assertEquals(t.reversed(), rows(rv).map { it.time }.filter { it in t })
        // After the screen is destroyed, CacheManager is read directly. The records must still be
        // there, newest first, with every field intact.
        c.pause().stop().destroy()
        val stored = CacheManager.getHistorys()!!.filter { it.time in t }
        assertEquals(t.reversed(), stored.map { it.time })
        stored.forEach { assertEquals(listOf("<unknown ssid>", "d${it.time}", "u${it.time}"), listOf(it.ssid, it.speedDown, it.speedUp)) }
    }
}
