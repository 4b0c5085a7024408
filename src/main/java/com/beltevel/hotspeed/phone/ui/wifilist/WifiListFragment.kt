/*
 * Lists nearby Wi-Fi networks and opens detection, speed and signal screens, gating each action on
 * Wi-Fi being on and on location permission. When Wi-Fi is on, pull-to-refresh and each button
 * call requestPermission with a state code; once PermissionX reports its result, that code chooses
 * between reloading the list and launching an activity, and the refresh header is closed either
 * way. A broadcast receiver, registered in onResume and unregistered in onPause, reloads the list
 * when Wi-Fi turns on or new scan results arrive. Tapping a row opens a password dialog and joins
 * that network by a path chosen by API level.
 */
package com.beltevel.hotspeed.phone.ui.wifilist

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.permissionx.guolindev.PermissionX
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.common.extension.dp2px
import com.beltevel.hotspeed.phone.common.extension.showToast
import com.beltevel.hotspeed.phone.common.extension.wifiConnectDialog
import com.beltevel.hotspeed.phone.databinding.FragmentWifiListBinding
import com.beltevel.hotspeed.phone.ui.wifilist.info.WifiInfoActivity
import com.beltevel.hotspeed.phone.ui.wifilist.netspeed.NetSpeedActivity
import com.beltevel.hotspeed.phone.ui.wifilist.securitydetection.SecurityDetectionActivity
import com.beltevel.hotspeed.phone.util.WifiSupport
import com.beltevel.hotspeed.phone.view.SpacesItemDecoration
import kotlinx.coroutines.launch

class WifiListFragment : BaseBindingFragment<FragmentWifiListBinding, ViewModel>() {

    /**
     * Both location permissions are requested together because Android requires location access to
     * read Wi-Fi scan results, and allGranted below is true only when both are granted.
     */
    private val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Lazy, so requireContext() runs only on first use, after the fragment is attached; 0 is
     * passed as brId to the base adapter.
     */
    internal val wifiAdapter: WifiListAdapter by lazy {
        WifiListAdapter(requireContext(), R.layout.item_wifi, 0)
    }
    /**
     * A new instance is assigned on every onResume; onPause depends on the lifecycle having run
     * onResume first, since reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiReceiver: WifiBroadcastReceiver

    protected override fun initData() {
        // With Wi-Fi off, the header is closed here at once, because the permission callback that
        // normally closes it is never reached.
        binding.refreshLayout.setOnRefreshListener {
            if (WifiSupport.isOpenWifi()) {
                requestPermission(0)
            } else {
                binding.refreshLayout.closeHeaderOrFooter()
            }
        }

        val decoration = SpacesItemDecoration(requireContext(), 1, 0, 1).setParam(
            R.color.divider_color,
            dp2px(1f),
            12f,
            12f
        )
        binding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = wifiAdapter
            addItemDecoration(decoration)
        }
        // The three buttons share one pattern: Wi-Fi must be on, and the state code (1 detection,
        // 2 speed, 3 signal) picks the screen once permission is granted.
        binding.detection.setOnClickListener {
            if (WifiSupport.isOpenWifi()) {
                requestPermission(1)
            } else {
                "请打开wifi".showToast()
            }
        }
        binding.netSpeed.setOnClickListener {
            if (WifiSupport.isOpenWifi()) {
                requestPermission(2)
            } else {
                "请打开wifi".showToast()
            }

        }
        binding.signal.setOnClickListener {
            if (WifiSupport.isOpenWifi()) {
                requestPermission(3)
            } else {
                "请打开wifi".showToast()
            }
        }
        // Filled in only once, when initData runs; nothing else in this class writes binding.ssid.
        binding.ssid.setText(WifiSupport.getConnectedWifiInfo(requireContext()).ssid)
        wifiAdapter.apply {
            // The handler reads the adapter's list by position when the row is tapped, so it uses
            // whatever data the adapter holds at that moment.
            onItemClick = { view, position ->
                lifecycleScope.launch {
                    val scanResult = this@apply.list[position]
                    activity?.wifiConnectDialog(scanResult.SSID) { pwd ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            WifiSupport.connectByP2P(scanResult.SSID, pwd)
                        } else {
                            val ableNetWork = WifiSupport.isExsits(scanResult.SSID, requireContext())
                            if (ableNetWork == null) {
                                val wifiConfiguration =
                                    WifiSupport.createWifiConfig(
                                        scanResult.SSID,
                                        pwd,
                                        WifiSupport.getWifiCipher(scanResult.capabilities)
                                    )
                                WifiSupport.addNetWork(wifiConfiguration, requireContext())
                            } else {
                                WifiSupport.addNetWork(ableNetWork, requireContext())
                            }
                            Log.i("devtag", "  " + false)
                        }
                    }
                }
            }
        }
        // -1 matches no branch of the when, so at start-up this only asks for permission and
        // closes the refresh header.
        requestPermission(-1)
    }

    override fun onResume() {
        super.onResume()
        wifiReceiver = WifiBroadcastReceiver()
        // All three actions share one receiver, whose onReceive tells them apart by intent.action.
        val filter = IntentFilter()
        //        wifi开启、关闭监听
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        //        wifi连接、断开监听
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        //        wifi扫描结果监听
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        activity?.registerReceiver(wifiReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(wifiReceiver)
    }

    /**
     * state = 0 刷新wifi列表
     * state = 1 检测wifi
     * state = 2 网络测速
     * state = 3 信号速度
     * 其他 只申请权限
     */
    private fun requestPermission(state: Int) {
        // PermissionX shows request_permissions_text for denied permissions that can still be
        // asked again and request_permissions_setting for those that must be enabled in system
        // settings; the request callback runs after these dialogs.
        PermissionX.init(this).permissions(permissions).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.request_permissions_text),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.request_permissions_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // There is no else branch, so any state other than 0 to 3 does nothing once
                    // permission is granted.
                    when (state) {
                        0 -> refreshData(
                            WifiSupport.noSameName(
                                WifiSupport.getWifiScanResult(
                                    requireContext()
                                )
                            )
                        )

                        1 -> SecurityDetectionActivity.launch(requireContext())
                        2 -> NetSpeedActivity.launch(requireContext())
                        3 -> WifiInfoActivity.launch(requireContext())
                    }
                } else {
                    "没有权限".showToast()
                }
                // Placed outside the if, so the header closes whether permission was granted or
                // denied.
                binding.refreshLayout.closeHeaderOrFooter()
            }
    }

    /**
     * @param list
     * 刷新数据
     */
    private fun refreshData(list: List<ScanResult>) {
        wifiAdapter.setNewData(list)
    }

    /**
     * Declared inner so it can call the owning fragment's refreshData and requireContext.
     */
    inner class WifiBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                // A missing extra reads as 0, which is not WIFI_STATE_ENABLED, so the list is left
                // unchanged.
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
//                    监听wifi打开
                    refreshData(WifiSupport.noSameName(WifiSupport.getWifiScanResult(context)))
                }
            } else if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                // The !! throws if the broadcast lacks it.
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
                // Only CONNECTED and CONNECTING get a branch; both call getConnectedWifiInfo
                // without storing its value, and every other state passes through with no action.
                if (NetworkInfo.State.DISCONNECTED != networkInfo.state) {
                    if (NetworkInfo.State.CONNECTED == networkInfo.state) {
                        // 监听连接到wifi
                        WifiSupport.getConnectedWifiInfo(context)
                    } else if (NetworkInfo.State.CONNECTING == networkInfo.state) {
//                        监听连接中
                        WifiSupport.getConnectedWifiInfo(requireContext())
                    }
                }
            } else if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                wifiListChange()
            }
        }
    }

    /**
     * Reloads the adapter the same way as state 0, but uses the fragment's nullable context
     * instead of requireContext().
     */
    private fun wifiListChange() {
//        监听wifi扫描结果
        val scanResultList = WifiSupport.getWifiScanResult(context)
        refreshData(WifiSupport.noSameName(scanResultList))
    }
}
