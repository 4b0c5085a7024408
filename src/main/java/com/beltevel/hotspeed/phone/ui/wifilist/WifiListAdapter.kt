/*
 * Binds each Wi-Fi scan result to an item row, showing its SSID and one of three signal icons
 * chosen from the RSSI level; the base adapter's binding runs first, then the holder's binding is
 * cast to ItemWifiBinding.
 */
package com.beltevel.hotspeed.phone.ui.wifilist

import android.content.Context
import android.net.wifi.ScanResult
import android.view.View
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.databinding.ItemWifiBinding

class WifiListAdapter(
    override var context: Context, override val layoutId: Int, override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<ScanResult>(context, layoutId, brId, onItemClick) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemWifiBinding
        val scanResult = getItem(position)
        binding.name.text = scanResult.SSID
        val level = scanResult.level
        // Level is in dBm, so values nearer zero are stronger: -45 gives wifi3, -70 gives wifi2
        // and -90 gives wifi1, while anything above 0 or below -100 reaches the else and also gets
        // wifi1.
        if (level <= 0 && level >= -50) {
            binding.level.setImageResource(R.mipmap.wifi3)
        } else if (level < -50 && level >= -80) {
            binding.level.setImageResource(R.mipmap.wifi2)
        } else if (level < -80 && level >= -100) {
            binding.level.setImageResource(R.mipmap.wifi1)
        } else {
            binding.level.setImageResource(R.mipmap.wifi1)
        }
    }
}
