/*
 * Lists, selects and deletes the files of one category, chosen by the tab index passed in through
 * the arguments. Tabs 0 and 1 use a 3-column grid with ClearImgVideoAdapter, and every other tab
 * uses a vertical list with FileAdapter. Loading runs through FileViewModel.scanTypeFiles, and the
 * fragment observes vm.files to fill the active adapter. The fragment is also the click callback
 * for both adapters: a click either toggles an item's check flag and recomputes the size shown on
 * the clear button, or opens the file.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.common.extension.openFile
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.data.ClearType
import com.beltevel.hotspeed.phone.databinding.FragmentRvBinding
import com.beltevel.hotspeed.phone.util.FileUtil
import com.beltevel.hotspeed.phone.util.UpdateDataBaseUtil
import android.net.Uri

/**
 * Implementing (View, Int) -> Unit lets the fragment pass itself as onItemClick, so every adapter
 * click ends up in invoke below.
 */
class ClearListFragment : BaseBindingFragment<FragmentRvBinding, FileViewModel>(), (View, Int) -> Unit {
    companion object {
        const val key = "key"
        /**
         * Stores the page position under key; ClearFileFragmentAdapter passes 0 to 5.
         */
        fun getInstance(key: Int): ClearListFragment {
            val fragment = ClearListFragment()
            val args = Bundle()
            args.putInt(ClearListFragment.key, key)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is null when no arguments were set, and in that case initData does nothing.
     */
    private val index by lazy {
        arguments?.getInt(key)
    }


    /**
     * Both adapters are lazy, so requireContext() is only called once the fragment is attached.
     * Only the adapter that matches the tab is ever created.
     */
    private val imgOrVideoAdapter by lazy {
        ClearImgVideoAdapter(requireContext(), R.layout.item_list_img_video, 1, this)
    }
    private val fileAdapter by lazy {
        FileAdapter(requireContext(), R.layout.item_list_file, 1, this)
    }

    override fun initData() {
        index?.let { tabIndex ->
            showBallDialog()
            // The ball dialog shown here stays up until the vm.files observer below receives a
            // list.
            loadingData(tabIndex)
            binding.rv.apply {
                when (tabIndex) {
                    0, 1 -> {
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        adapter = imgOrVideoAdapter
                    }
                    else -> {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = fileAdapter
                    }
                }

            }
            // Each emission replaces the adapter's whole list, which also drops any check flags
            // that were set before.
            vm.files.observe(this) { list ->
                dismissBallDialog()
                when (tabIndex) {
                    0, 1 -> imgOrVideoAdapter.setNewData(list)
                    else -> fileAdapter.setNewData(list)
                }
            }
            // Deletes every checked item from the media database and from disk, then shows the
            // dialog again and rescans so the list reflects what is left.
            binding.clear.setOnClickListener {
                when (tabIndex) {
                    0, 1 -> {
                        val needDelete = imgOrVideoAdapter.list.filter { it.check }
                        needDelete.forEach {
                            UpdateDataBaseUtil.deleteVideoDataBase(requireContext(), it.path)
                            FileUtil.delete(it.path)
                        }
                        showBallDialog()
                        loadingData(tabIndex)
                    }
                    2, 3, 4, 5 -> {
                        val needDelete = fileAdapter.list.filter { it.check }
                        needDelete.forEach {
                            UpdateDataBaseUtil.deleteVideoDataBase(requireContext(), it.path)
                            FileUtil.delete(it.path)
                        }
                        showBallDialog()
                        loadingData(tabIndex)

                    }
                }

            }
        }
    }


    /**
     * Maps the tab index to the matching vm.uris entry and ClearType; an index outside 0 to 5
     * starts no scan.
     */
    private fun loadingData(it: Int) {
        when (it) {
            0 -> scanList(vm.uris.get(0), ClearType.IMAGE, true)
            1 -> scanList(vm.uris.get(1), ClearType.VIDEO, true)
            2 -> scanList(vm.uris.get(2), ClearType.AUDIO, true)
            3 -> scanList(vm.uris.get(3), ClearType.APK, true)
            4 -> scanList(vm.uris.get(4), ClearType.DOC, true)
            5 -> scanList(vm.uris.get(5), ClearType.ZIP, true)
        }

    }


    private fun scanList(fileUri: Uri, type: ClearType, isFirst: Boolean) {
        vm.scanTypeFiles(fileUri, type, isFirst)
    }

    /**
     * On tabs 0 and 1, a click on R.id.check toggles the item. On tabs 2 to 5, a click on
     * R.id.time toggles it, because FileAdapter forwards clicks from that view. Any other view id
     * opens the item's path.
     */
    override fun invoke(view: View, position: Int) {
        if (index == 0 || index == 1) {
            if (view.id == R.id.check) {
                imgOrVideoAdapter.getItem(position).check = !imgOrVideoAdapter.getItem(position).check
                imgOrVideoAdapter.notifyItemChanged(position)
                computerTotal()
            } else {
                val path = imgOrVideoAdapter.getItem(position).path
                path.openFile(requireContext())
            }
        } else if (index == 2 || index == 3 || index == 4 || index == 5) {
            if (view.id == R.id.time) {
                fileAdapter.getItem(position).check = !fileAdapter.getItem(position).check
                fileAdapter.notifyItemChanged(position)
                computerTotal()
            } else {
                val path = fileAdapter.getItem(position).path
                path.openFile(requireContext())
            }
        }

    }

    /**
     * Holds the summed size of the checked items in the current adapter; it is rebuilt from zero
     * on every call.
     */
    private var computerTotal = 0L
    /**
     * Walks the full list each time rather than adjusting by the toggled item; for example,
     * checked items of size 1000 and 2500 give 3500, which transformUnit then formats for the
     * button.
     */
    private fun computerTotal() {
        computerTotal = 0
        if (index == 0 || index == 1) {
            imgOrVideoAdapter.list.forEach {
                if (it.check) {
                    computerTotal += it.size
                }
            }
        } else if (index == 2 || index == 3 || index == 4 || index == 5) {
            fileAdapter.list.forEach {
                if (it.check) {
                    computerTotal += it.size
                }
            }
        }
        binding.clear.text = "删除 ${computerTotal.transformUnit()}"
    }
}
