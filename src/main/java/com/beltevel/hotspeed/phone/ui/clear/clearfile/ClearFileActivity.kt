/*
 * Sets up a ViewPager2 of ClearListFragment pages, one for each tabStr entry, and uses
 * TabLayoutMediator to title the TabLayout tabs from the same array.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.databinding.ActivityClearFileBinding

class ClearFileActivity : BaseBindingActivity<ActivityClearFileBinding, ViewModel>() {
    /**
     * This array sets how many pages there are and in what order, so position N here must match
     * case N in ClearListFragment.loadingData.
     */
    private var tabStr = arrayOf("图片", "视频", "音频", "apk", "文档", "zip")

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ClearFileActivity::class.java))
        }
    }

    override fun initData() {
        setHead(R.string.clear_file, true)
        binding.viewPager.adapter = ClearFileFragmentAdapter(this, tabStr)
        // The pager's adapter is set on the line above because attach() needs it in place to build
        // the tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
    }
}
