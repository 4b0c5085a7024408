/*
 * Binds non-media FileBean items into list rows that show a type icon chosen from item.type, a
 * formatted size, and a check indicator on the end side of the time view. Clicks on the time view
 * go to onItemClick, and the fragment flips the item's check flag and calls notifyItemChanged,
 * which rebinds the row with the other drawable.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.content.Context
import android.view.View
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.data.ClearType
import com.beltevel.hotspeed.phone.data.FileBean
import com.beltevel.hotspeed.phone.databinding.ItemListFileBinding

class FileAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<FileBean>(context, layoutId, brId, onItemClick) {

    /**
     * Both drawables are loaded once per adapter and shared by every row; if getDrawable returns
     * null, the ?. calls below skip it.
     */
    private val select = context.getDrawable(R.mipmap.clear_select)
    private val normal = context.getDrawable(R.mipmap.clear_normal)

    /**
     * setCompoundDrawables uses each drawable's current bounds, so without these setBounds calls
     * the icons would be 0 x 0 and not show.
     */
    init {
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight);
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight);

    }

    override fun onBindViewHolder(holder: CommonAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemListFileBinding
        val item = getItem(position)
        // Any other type, such as IMAGE or VIDEO, leaves iv as it was.
        when (item.type) {
            ClearType.AUDIO -> binding.iv.setImageResource(R.mipmap.type_audio)
            ClearType.APK -> binding.iv.setImageResource(R.mipmap.type_apk)
            ClearType.DOC -> binding.iv.setImageResource(R.mipmap.type_doc)
            ClearType.ZIP -> binding.iv.setImageResource(R.mipmap.type_zip)
            else -> {}
        }
        binding.size.text = item.size.transformUnit()
        // This listener is what forwards clicks on the time view to onItemClick;
        // ClearListFragment.invoke toggles the check on R.id.time for these tabs.
        binding.time.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
        if (item.check) {
            binding.time.setCompoundDrawables(null, null, select, null)
        } else {
            binding.time.setCompoundDrawables(null, null, normal, null)
        }
    }
}
