/*
 * Rows are inflated through DataBindingUtil from one layout, so layoutId must be a data-binding
 * layout. Any change to list made outside setNewData needs its own notify call before it shows.
 */
package com.beltevel.hotspeed.phone.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds each item of [list] to variable [brId] of layout [layoutId]; a row tap calls [onItemClick].
 */
open class CommonAdapter<T>(
    open var context: Context, open val layoutId: Int, open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    var list: MutableList<T> = mutableListOf()

    fun setNewData(data: List<T>) {
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(brId, getItem(position))
        // Applies the item now rather than on the next frame, so a recycled row shows its new item
        // on its first draw.
        holder.binding.executePendingBindings()
        // The position is read at tap time, not bind time; it can be RecyclerView.NO_POSITION if
        // the row was just removed.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
