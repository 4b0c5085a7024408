/*
 * Hosts the four main pages in a ViewPager2 and keeps it in step with a bottom navigation bar.
 * Swiping is turned off, so pages change only when onNavigationItemSelected maps a menu id to a
 * page index. Each page change then moves the checked mark in the bar through onPageSelected. The
 * pager, the listeners and a phone-state permission request are set up only inside the callback
 * given to GlobalUtil.isPrivacyPolicy.
 */
package com.beltevel.hotspeed.phone.ui.main

import android.Manifest
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.permissionx.guolindev.PermissionX
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.databinding.ActivityMainBinding
import com.beltevel.hotspeed.phone.ui.clear.ClearFragment
import com.beltevel.hotspeed.phone.ui.history.HistoryFragment
import com.beltevel.hotspeed.phone.ui.home.HomeFragment
import com.beltevel.hotspeed.phone.ui.wifilist.WifiListFragment
import com.beltevel.hotspeed.phone.util.GlobalUtil

class MainActivity : BaseBindingActivity<ActivityMainBinding, ViewModel>(),
    BottomNavigationView.OnNavigationItemSelectedListener {
    private var menuItem: MenuItem? = null

    /**
     * Page order: the index passed to setCurrentItem picks from this list, from 0 (HomeFragment)
     * to 3 (WifiListFragment).
     */
    private val listFragment: MutableList<BaseBindingFragment<out ViewDataBinding, out ViewModel>> by lazy {
        mutableListOf(
            HomeFragment(), HistoryFragment(), ClearFragment(), WifiListFragment()
        )
    }

    private val mainAdapter: MainAdapter by lazy {
        // The adapter gets its own copy of the list, built on first use inside initViewPage.
        MainAdapter(this, listFragment.toMutableList())
    }

    private fun initViewPage() {

        getBinding().run {
            viewPager.isUserInputEnabled = false
            viewPager.adapter = mainAdapter
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With no earlier item stored, the item at position is unchecked here and
                    // checked again just below; later calls uncheck the previously stored item
                    // instead.
                    if (menuItem == null) {
                        bottomNavigationView.menu.getItem(position).isChecked = false
                    } else {
                        menuItem?.isChecked = false
                    }
                    menuItem = bottomNavigationView.menu.getItem(position)
                    menuItem?.isChecked = true
                }
            })
            bottomNavigationView.setOnNavigationItemSelectedListener(this@MainActivity)
            setting.setOnClickListener {
                SettingActivity.launch(this@MainActivity)
            }
        }
    }

    override fun initData() {
        GlobalUtil.isPrivacyPolicy(this) {
            initViewPage()
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE
                ).request { allGranted, grantedList, deniedList -> }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each id maps to an index into listFragment and switches without animation; returning
        // false for any other id leaves the bar's selection unchanged.
        when (item.itemId) {
            com.beltevel.hotspeed.phone.R.id.nav_home -> {
                getBinding().viewPager.setCurrentItem(0, false)
                return true
            }

            com.beltevel.hotspeed.phone.R.id.nav_clear -> {
                getBinding().viewPager.setCurrentItem(1, false)
                return true
            }

            com.beltevel.hotspeed.phone.R.id.nav_setting -> {
                getBinding().viewPager.setCurrentItem(2, false)
                return true
            }

            com.beltevel.hotspeed.phone.R.id.nav_wifi -> {
                getBinding().viewPager.setCurrentItem(3, false)
                return true
            }
        }
        return false
    }

}
