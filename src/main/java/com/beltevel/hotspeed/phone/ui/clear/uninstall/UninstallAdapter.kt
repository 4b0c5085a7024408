/*
 * Binds each app row to its icon, name, size and check image. Tapping the check flips the item's
 * check flag, redraws the row and passes the tap to onItemClick, which the activity uses to update
 * its count.
 */
package com.beltevel.hotspeed.phone.ui.clear.uninstall

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.data.AppEntity
import com.beltevel.hotspeed.phone.databinding.ItemUninstallBinding

/**
 * 卸载应用列表适配器
 */
class UninstallAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<AppEntity>(
    context,
    layoutId,
    brId,
    onItemClick
) {
    /**
     * Loaded once and shared by every row, so a toggle only swaps which drawable is shown.
     */
    private val select: Drawable? = context.getDrawable(R.mipmap.clear_select)
    private val normal: Drawable? = context.getDrawable(R.mipmap.clear_normal)

    init {
        // The bounds follow each drawable's minimum size, and a missing drawable is skipped.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemUninstallBinding
        // Views are recycled, so every bind sets the check image from the item's current state.
        clickImg(getItem(position), binding)
        binding.iv.setImageDrawable(getItem(position).appIcon)
        binding.name.text = getItem(position).appName
        binding.size.text = getItem(position).dataBytes.transformUnit()
        binding.select.setOnClickListener {
            //点击刷新列表
            // The row's current place, read at tap time: a row removed above it moves it up
            // without a rebind.
            val position = holder.bindingAdapterPosition
            // Flips the flag in the shared list, which the activity then scans to find rows to
            // uninstall.
            list[position].check = !list[position].check
            clickImg(getItem(position), binding)
            notifyItemChanged(position)
            onItemClick?.invoke(it, position)
        }
    }

    /**
     * Shows the select image when the item is checked and the normal image when it is not.
     */
    private fun clickImg(item: AppEntity, binding: ItemUninstallBinding) {
        if (item.check) {
            binding.select.setImageDrawable(select)
        } else {
            binding.select.setImageDrawable(normal)
        }
    }

}
