/*
 * Runs the home screen's speed test and sends the user to the Wi-Fi tool screens. Each button
 * checks that Wi-Fi is on, then calls requestPermission, which asks for location permission and
 * either opens a detail activity or starts the test. The test runs gpsPermission, possibly by way
 * of the location settings screen, then startSpeed, netSpeed and toUp. Download samples arrive
 * from the view model, a negative value ends that phase, and a CountDownTimer shows scaled samples
 * as upload readings before a HistoryBean is saved. isSpeed and the three sample lists are shared
 * by these steps and reset in onPause and onResume.
 */
package com.beltevel.hotspeed.phone.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.CountDownTimer
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.permissionx.guolindev.PermissionX
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.common.extension.gpsDialog
import com.beltevel.hotspeed.phone.common.extension.showToast
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import com.beltevel.hotspeed.phone.common.extension.clickWithTrigger
import com.beltevel.hotspeed.phone.data.HistoryBean
import com.beltevel.hotspeed.phone.databinding.FragmentHomeBinding
import com.beltevel.hotspeed.phone.db.CacheManager
import com.beltevel.hotspeed.phone.ui.wifilist.info.WifiInfoActivity
import com.beltevel.hotspeed.phone.ui.wifilist.netspeed.NetSpeedActivity
import com.beltevel.hotspeed.phone.ui.wifilist.securitydetection.SecurityDetectionActivity
import com.beltevel.hotspeed.phone.util.NetWorkUtil
import com.beltevel.hotspeed.phone.util.WifiSupport
import com.beltevel.hotspeed.phone.util.okhttp.HttpEventListener

import java.util.Collections

import kotlinx.coroutines.launch

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, WifiManageViewModel>() {

    /**
     * Stops a second test from starting while one runs. startSpeed sets it, and only onFinish,
     * onPause or a thrown exception in startSpeed clears it.
     */
    var isSpeed = false
    private lateinit var acLaunch: ActivityResultLauncher<Intent>
    override fun initData() {
        // Unlike the other buttons, this one uses NetWorkUtil for the Wi-Fi check and, when Wi-Fi
        // is off, calls NetWorkUtil.openWifi instead of showing a toast.
        binding.startingSpeed.clickWithTrigger {
            if (NetWorkUtil.isOpenWifi(requireContext())) {
                gpsPermission()
            } else {
                NetWorkUtil.openWifi(this)
            }
        }

        binding.detection.setOnClickListener {
            if (WifiSupport.isOpenWifi()) {
                // The numbers 1 to 3 pick the activity that requestPermission opens. 4 is kept for
                // the speed test.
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
    }


    override fun onPause() {
        super.onPause()
        // Stops the download and the upload timer so that neither one updates the views after the
        // fragment has paused. The isInitialized check is needed because upTimer stays unset until
        // the first test reaches toUp.
        vm.cancelDownload()
        if (::upTimer.isInitialized) {
            upTimer.cancel()
        }
        isSpeed = false
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts with an empty dial and labels, so readings from an
        // unfinished test are not shown.
        clearList()
        binding.speedDial.currentSpeed = 0L
        binding.downSpeed.text = "MB"
        binding.upSpeed.text = "MB"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach because it has to exist before the fragment
        // starts. The settings screen's result is ignored, and the flow always goes on to
        // requestPermission(4).
        acLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestPermission(4)
        }
    }

    private fun gpsPermission() {
        if (checkGPSIsOpen()) {
            requestPermission(4)
        } else {
            lifecycleScope.launch {
                // gpsDialog suspends, so it runs in lifecycleScope. If the user declines, the test
                // still goes ahead with GPS off.
                if (activity?.gpsDialog() == true) {
                    acLaunch.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    requestPermission(4)
                }
            }
        }
    }

    private fun requestPermission(index: Int) {
        PermissionX.init(this)
            .permissions(
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ).request { allGranted, _, _ ->
                if (allGranted) {
                    when (index) {
                        1 -> SecurityDetectionActivity.launch(requireContext())
                        2 -> NetSpeedActivity.launch(requireContext())
                        3 -> WifiInfoActivity.launch(requireContext())
                        4 -> startSpeed()
                    }
                } else {
                    // If location permission is denied, the three detail screens stay closed, but
                    // the speed test still runs.
                    if (index == 4) {
                        startSpeed()
                    }
                }
            }
    }

    private fun startSpeed() {
        if (!isSpeed) {
            isSpeed = true
            try {
                // If netSpeed throws synchronously, the flag is cleared so the button can start a
                // test again.
                netSpeed()
            } catch (e: Exception) {
                isSpeed = false
            }
        }
    }

    private fun checkGPSIsOpen(): Boolean {
        val locationManager =
            App.context.applicationContext.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
        // Only the GPS provider is checked. A device with network location on but GPS off still
        // gets the dialog.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

     /**
      * After clearList, lists and listsDown receive the same download samples. lists is used to
      * derive the upload readings, and listsDown gives the peak saved to history.
      */
     var lists = mutableListOf<Long>()
     var listsDown = mutableListOf<Long>()
     var listsUp = mutableListOf<Long>()
     lateinit var upTimer : CountDownTimer

    private fun clearList() {
        lists.clear()
        listsDown.clear()
        listsUp.clear()
    }

    private fun netSpeed() {
        clearList()
        vm.getNetSpeed2().observe(this) {
            // A negative value marks the end of the download phase. The label then shows the peak
            // sample in place of the latest one, and the upload phase starts.
            if (it < 0) {
                Collections.max(lists).transformUnit().apply {
                    binding.downSpeed.text = this
                }
                toUp()
            } else {
                listsDown.add(it)
                lists.add(it)
                binding.speedDial.currentSpeed = it
                binding.downSpeed.text = it.transformUnit()
                binding.delay.text = "延迟：${HttpEventListener.current_ms}ms"
                // Jitter is the current latency minus HttpEventListener.min_ms.
                binding.jitter.text = "抖动：${(HttpEventListener.current_ms - HttpEventListener.min_ms)}ms"
                binding.packageRate.text = "丢包：${vm.data.diubao.get()}"
            }
        }
    }

    // Upload speed is derived from the recorded download samples scaled by a random factor
    private fun toUp() {
        var num = lists.size
        upTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (num > 0) {
                    // The text "0." plus a number from 10 to 13 gives a factor of 0.10 to 0.13.
                    // For example, a sample of 50000 with 12 becomes 50000 × 0.12 = 6000. Because
                    // the index is lists.size - num and num counts down, samples are used in the
                    // order they were recorded, starting at index 0.
                    val up = (lists[lists.size - num].toFloat() * ("0." + (10..13).random()).toFloat()).toLong()
                    listsUp.add(up)
                    binding.speedDial.currentSpeed = up
                    binding.upSpeed.text = up.transformUnit()
                    num--
                }
            }

            override fun onFinish() {
                binding.speedDial.currentSpeed = 0L
                // Peaks are used, not averages, so the history keeps the highest download and
                // upload values seen.
                val downValue = Collections.max(listsDown)
                val upValue =Collections.max(listsUp)
                val historyBean = HistoryBean()
                historyBean.time = System.currentTimeMillis()
                historyBean.speedDown = downValue.transformUnit()
                historyBean.speedUp = upValue.transformUnit()
                try {
                    val wifiInfo =
                        WifiSupport.getConnectedWifiInfo(requireActivity())
                    // Android returns the SSID wrapped in quotes, so they are removed. If reading
                    // it throws, ssid stays unset and the entry is still saved.
                    historyBean.ssid = wifiInfo.ssid.replace("\"", "")
                } catch (e: Exception) {
                }
                CacheManager.saveHistory(historyBean)
                isSpeed = false
                getString(R.string.speed_to_complete).showToast()
            }
        }.apply {
            start()
        }
    }

}
