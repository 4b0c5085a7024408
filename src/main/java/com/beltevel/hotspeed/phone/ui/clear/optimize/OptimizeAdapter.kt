/*
 * Binds an expandable list whose groups are CacheClearBean items and whose children are each
 * group's cacheList, with a name, a formatted size and a check icon on every row. Tapping a size
 * changes the check flags in the beans themselves. A group tap copies the group's new state to all
 * of its children, and a child tap recomputes its group's state. After each tap, onItemClick is
 * called and notifyDataSetChanged redraws every row from the changed beans.
 */
package com.beltevel.hotspeed.phone.ui.clear.optimize

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.data.CacheClearBean
import com.beltevel.hotspeed.phone.databinding.ItemChildOptimizeBinding
import com.beltevel.hotspeed.phone.databinding.ItemOptimizeBinding

class OptimizeAdapter(
    val context: Context,
    var lists: List<CacheClearBean>,
    var onItemClick: ((View, Int) -> Unit)? = null
) :
    BaseExpandableListAdapter() {
    private val select: Drawable? = context.getDrawable(R.mipmap.clear_select)
    private val normal: Drawable? = context.getDrawable(R.mipmap.clear_normal)

    /**
     * setCompoundDrawables draws each drawable within its own bounds, so the bounds are set once
     * here to the minimum size. Unset bounds are empty, and the icon would not show.
     */
    init {
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun getGroupCount(): Int {
        return lists.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return lists[groupPosition].cacheList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return lists[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return lists[groupPosition].cacheList[childPosition]
    }

    /**
     * Positions are used as IDs, which matches hasStableIds returning false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new binding is inflated on every call, and convertView is not reused.
        val inflate: ItemOptimizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_optimize, parent, false
        )
        val item = lists[groupPosition]
        inflate.size.text = item.size.transformUnit()
        inflate.name.text = item.name
        inflate.size.setOnClickListener {
            item.check = !item.check
            item.cacheList.forEach {
                it.check = item.check
            }
            // The callback gets the tapped view and the group position.
            onItemClick?.invoke(it, groupPosition)
            notifyDataSetChanged()
        }
        // The icon is picked from check when the row is bound, so after notifyDataSetChanged each
        // row shows the toggled state.
        if (item.check) {
            inflate.size.setCompoundDrawables(null, null, select, null)
        } else {
            inflate.size.setCompoundDrawables(null, null, normal, null)
        }
        return inflate.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val inflate: ItemChildOptimizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_child_optimize, parent, false
        )
        val item = lists[groupPosition].cacheList[childPosition]
        inflate.size.text = item.size.transformUnit()
        inflate.name.text = item.name
        inflate.size.setOnClickListener {
            item.check = !item.check
            // Here the callback gets the child's position within its group, not the group
            // position.
            onItemClick?.invoke(it, childPosition)
            // The group is checked only when all of its children are checked
            val filter = lists[groupPosition].cacheList.filter { it.check }
            lists[groupPosition].check = filter.size == lists[groupPosition].cacheList.size
            notifyDataSetChanged()
        }
        if (item.check) {
            inflate.size.setCompoundDrawables(null, null, select, null)
        } else {
            inflate.size.setCompoundDrawables(null, null, normal, null)
        }
        return inflate.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
