/*
 * Creates one ClearListFragment per title in items and passes it the page position, which the
 * fragment uses to pick its file category and layout.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClearFileFragmentAdapter(fragment: FragmentActivity, private val items: Array<String>) :
    FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return ClearListFragment.getInstance(position)
    }
}
