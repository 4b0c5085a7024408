/*
 * Scans for cleanable files through PhoneOptimizeViewModel, shows them as an expandable group
 * list, and deletes the ones the user has checked. initData starts a scan behind a loading dialog.
 * Each list the view model posts replaces the adapter's data, updates the size labels and closes
 * the dialog. The activity is also the adapter's (View, Int) callback, so each change there
 * recomputes the checked total. The clear button deletes the checked paths and rescans, and the
 * first flag decides whether later results zero out the first group.
 */
package com.beltevel.hotspeed.phone.ui.clear.optimize

import android.content.Context
import android.content.Intent
import android.view.View
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.databinding.ActivityPhoneOptimizeBinding
import com.beltevel.hotspeed.phone.util.FileUtil

class PhoneOptimizeActivity :
    BaseBindingActivity<ActivityPhoneOptimizeBinding, PhoneOptimizeViewModel>(),
    (View, Int) -> Unit {

    /**
     * Set to false when a clear runs with the first group checked; after that, every new result
     * has its first group and first item zeroed and unchecked.
     */
    var first = true

    private val optimizeAdapter by lazy {
        OptimizeAdapter(this, mutableListOf(), this)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PhoneOptimizeActivity::class.java))
        }
    }

    override fun initData() {
        showBallDialog()
        vm.optimize()
        vm.all.observe(this) {
            dismissBallDialog()
            if (!first) {
                it[0].size = 0
                it[0].check = false
                it[0].cacheList[0].check = false
                it[0].cacheList[0].size = 0
            }
            optimizeAdapter.lists = it
            displayClear()
            optimizeAdapter.notifyDataSetChanged()
        }

        binding.rv.let {
            it.setAdapter(optimizeAdapter)
            // Expansion is toggled by hand, and returning true stops the default group-click
            // handling from also running.
            it.setOnGroupClickListener { parent, _, groupPosition, _ ->
                if (parent.isGroupExpanded(groupPosition)) binding.rv.collapseGroup(groupPosition) else binding.rv.expandGroup(
                    groupPosition
                )
                optimizeAdapter.notifyDataSetChanged()
                return@setOnGroupClickListener true
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.clearBtn.setOnClickListener {
            showBallDialog()
            var count = 0
            // The flag is read before any deletion, so the reset applies to the scan that this
            // click starts.
            if (optimizeAdapter.lists[0].check) {
                first = false
            }
            optimizeAdapter.lists.forEach { it ->
                it.cacheList.filter {
                    it.check
                }.forEach {
                    FileUtil.delete(it.path)
                    count++
                }
            }
            // When nothing was deleted, no rescan runs, so the dialog is closed here; otherwise
            // the observer closes it when new results arrive.
            if (count == 0) {
                dismissBallDialog()
            } else {
                vm.optimize()
            }
        }
    }

    /**
     * 展示可清理文件集合的 总大小
     */
    private fun displayClear() {
        // Only checked items are counted; for example, checked items of 1000 and 24 bytes give
        // 1024 before transformUnit formats it.
        var allClearSize = 0L
        val list = vm.all.value
        list?.forEach {
            allClearSize += it.cacheList.filter {
                it.check
            }.sumOf {
                it.size
            }
        }
        binding.clearBtn.text =
            "清理 ${allClearSize.transformUnit()}"
        binding.size.text = allClearSize.transformUnit()
    }

    /**
     * Called by the adapter when a row changes, so the labels follow the current check state.
     */
    override fun invoke(p1: View, p2: Int) {
        displayClear()
    }
}
