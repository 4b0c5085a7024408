/*
 * Feeds a ViewPager2 the given fragment list; createFragment hands back the stored instance at
 * that index rather than building a new one.
 */
package com.beltevel.hotspeed.phone.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter(activity: AppCompatActivity, private val list: List<Fragment>): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
