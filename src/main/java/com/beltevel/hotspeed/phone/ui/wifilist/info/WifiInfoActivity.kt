/*
 * Collects details of the current connection from NetWorkUtil and MacUtil into a WiFiInfoBean,
 * then hands that bean to the layout binding for display. Each value is read once, in initData,
 * when the screen starts, and nothing in the file refreshes it afterwards.
 */
package com.beltevel.hotspeed.phone.ui.wifilist.info

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.data.WiFiInfoBean
import com.beltevel.hotspeed.phone.databinding.ActivityWifiinfoBinding
import com.beltevel.hotspeed.phone.util.MacUtil
import com.beltevel.hotspeed.phone.util.NetWorkUtil

class WifiInfoActivity : BaseBindingActivity<ActivityWifiinfoBinding, ViewModel>() {
    private val wiFiInfoBean = WiFiInfoBean()

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, WifiInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setHead(R.string.title_signal, true)
        val macUtil = MacUtil()
        wiFiInfoBean.encrypt.set(NetWorkUtil.getEncrypt())
        wiFiInfoBean.mac.set(NetWorkUtil.getMac())

        wiFiInfoBean.gateWay.set(NetWorkUtil.getGateWay())
        wiFiInfoBean.mask.set(NetWorkUtil.getIpAddrMaskForInterfaces("eth0"))
        // The IP is written only when the local address has a non-null hostAddress, and otherwise
        // the ip field keeps its default value.
        MacUtil.getLocalInetAddress().hostAddress?.apply {
            wiFiInfoBean.ip.set(MacUtil.getLocalInetAddress().hostAddress)
        }
        wiFiInfoBean.wifiLevel.set(NetWorkUtil.level().toString()+"%")

        // The DNS fields are filled only when exactly two entries come back, and any other count
        // leaves both at their defaults.
        val dnsFromIp: Array<String> = macUtil.getDnsFromIp(this)
        if (dnsFromIp.size == 2) {
            wiFiInfoBean.dns1.set(dnsFromIp[0])
            wiFiInfoBean.dns2.set(dnsFromIp[1])
        }
        binding.data = wiFiInfoBean
    }
}
