/*
 * Binds FileBean items into grid cells that show a Glide thumbnail of the path and a duration
 * label computed from the same path. Only clicks on the check view are forwarded to onItemClick
 * here, along with the bound position.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.common.extension.dp2px
import com.beltevel.hotspeed.phone.common.extension.getScreenWidth
import com.beltevel.hotspeed.phone.data.FileBean
import com.beltevel.hotspeed.phone.databinding.ItemListImgVideoBinding
import com.beltevel.hotspeed.phone.util.VideoTimeUtil

class ClearImgVideoAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<FileBean>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemListImgVideoBinding
        val lp = holder.itemView.layoutParams
        // Each cell is a third of the screen width minus 40dp tall, to suit the fragment's
        // 3-column grid; with a 1080 px screen and 40dp equal to 120 px, that gives (1080 - 120) /
        // 3 = 320 px.
        lp.height = (getScreenWidth() - dp2px(40f)) / 3
        holder.itemView.layoutParams = lp
        val item = getItem(position)
        binding.time.text = VideoTimeUtil.millisToVideoTime(VideoTimeUtil.getVideoTime(item.path))
        Glide.with(context).load(item.path).into(binding.iv)
        binding.check.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
    }
}
