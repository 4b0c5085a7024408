/*
 * Data binding adapters for ImageView. loadPic picks an overload by the bound value's type: a URL
 * string loads through Glide, an Int is set as a resource id, and a Drawable is set directly.
 * clickSelect swaps between the clear_select and clear_normal icons.
 */
package com.beltevel.hotspeed.phone.common.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.beltevel.hotspeed.phone.R

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, url: String) {
    Glide.with(iv.context).load(url).into(iv)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Int) {
    iv.setImageResource(src)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Drawable) {
    iv.setImageDrawable(src)
}

@BindingAdapter("clickSelect")
fun loadImage(iv: ImageView, check: Boolean) {
    when (check) {
        true -> {
            iv.setImageResource(R.mipmap.clear_select)
        }

        else -> {
            iv.setImageResource(R.mipmap.clear_normal)
        }
    }
}
