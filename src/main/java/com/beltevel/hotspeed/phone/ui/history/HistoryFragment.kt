/*
 * Shows the stored history list in a vertical RecyclerView, which is refilled from the view model
 * each time the fragment resumes.
 */
package com.beltevel.hotspeed.phone.ui.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.data.HistoryBean
import com.beltevel.hotspeed.phone.databinding.FragmentHistoryBinding

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding, HistoryViewModel>() {


    private val historyAdapter by lazy { CommonAdapter<HistoryBean>(requireActivity(), R.layout.item_history, 1) }

    override fun initData() {
        binding.rv.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = historyAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Each read of historys builds a new LiveData and starts a new background load, so every
        // resume reloads the list and replaces the adapter's data.
        vm.historys.observe(this) {
            historyAdapter.setNewData(it)
        }
    }
}
