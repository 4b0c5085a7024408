/*
 * Checks the check-mark logic of the expandable cache-list adapter. Tapping a group's size label
 * sets every child to the group's new state. Tapping a child's size label toggles only that child,
 * and the group then counts as checked only while all its children are. The callback's second
 * argument is expected to be 0 for group taps and the child index for child taps.
 */
package com.beltevel.hotspeed.phone.ui.clear.optimize

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.data.CacheClearBean
import com.beltevel.hotspeed.phone.data.CacheItemBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptimizeAdapterTest {
    @Test
    fun groupToggleSetsChildrenAndGroupIsCheckedOnlyWhenAllChildrenAre() {
        val kids = (0..1).map { CacheItemBean().apply { name = "k$it"; size = 10 } }
        val group = CacheClearBean().apply { name = "g"; cacheList = kids.toMutableList() }
        val calls = mutableListOf<Int>()
        val adapter = OptimizeAdapter(ApplicationProvider.getApplicationContext(), listOf(group)) { _, pos -> calls += pos }
        // Each helper inflates a fresh row with no convertView, so the returned view shows the
        // current check state. Only the size TextView is tapped.
        fun groupSize() = adapter.getGroupView(0, true, null, null).findViewById<TextView>(R.id.size)
        fun childSize(c: Int) = adapter.getChildView(0, c, c == 1, null, null).findViewById<TextView>(R.id.size)
        fun state() = listOf(group.check) + kids.map { it.check }
        // Index 2 of compoundDrawables is the right-hand drawable. createdFromResId tells which
        // mipmap the adapter set.
        fun mark(v: TextView) = shadowOf(v.compoundDrawables[2]).createdFromResId
        groupSize().performClick()
        assertEquals(listOf(true, true, true), state())
        assertEquals(R.mipmap.clear_select, mark(groupSize()))
        childSize(1).performClick()
        // Unchecking child 1 leaves child 0 checked, but the group turns false because not all
        // children are.
        assertEquals(listOf(false, true, false), state())
        assertEquals(R.mipmap.clear_normal, mark(groupSize()))
        assertEquals(R.mipmap.clear_normal, mark(childSize(1)))
        childSize(0).performClick()
        assertEquals(listOf(false, false, false), state())
        childSize(0).performClick(); childSize(1).performClick()
        assertEquals(listOf(true, true, true), state())
        groupSize().performClick()
        assertEquals(listOf(false, false, false), state())
        // Group, child 1, child 0, child 0, child 1, group gives 0, 1, 0, 0, 1, 0.
        assertEquals(listOf(0, 1, 0, 0, 1, 0), calls)
    }
}
