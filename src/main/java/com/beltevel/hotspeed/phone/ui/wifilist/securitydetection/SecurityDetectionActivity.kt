/*
 * Runs a timed safety check. Six fixed items are shown in a RecyclerView, and a CountDownTimer
 * moves them one by one from status 1 to status 2 while a background loop sweeps a scan line over
 * the top area. When the timer finishes it sets isFinish, which ends the sweep, hides the line and
 * the in-progress label, and shows the success views. onDestroy also sets isFinish and cancels the
 * timer.
 */
package com.beltevel.hotspeed.phone.ui.wifilist.securitydetection

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.base.CommonAdapter
import com.beltevel.hotspeed.phone.common.extension.dp2px
import com.beltevel.hotspeed.phone.common.extension.gone
import com.beltevel.hotspeed.phone.common.extension.visible
import com.beltevel.hotspeed.phone.data.Security
import com.beltevel.hotspeed.phone.databinding.ActivitySecurityDetectionBinding
import com.beltevel.hotspeed.phone.view.SpacesItemDecoration

import java.util.concurrent.Executors

class SecurityDetectionActivity :
    BaseBindingActivity<ActivitySecurityDetectionBinding, ViewModel>() {
    /**
     * Current y of the scan line in pixels. It moves between about -widgetHeight and widgetHeight.
     */
    private var height = 0
    private var widgetHeight = 0
    /**
     * True while the line moves upward, meaning height is decreasing.
     */
    var isTop = true
    private val speed = 3f
    var isFinish = false
    private val lists: MutableList<Security> = ArrayList()

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SecurityDetectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    var securityAdapter: CommonAdapter<Security> = CommonAdapter(this, R.layout.item_security, 1)
    private lateinit var countDownTimer: CountDownTimer

    private val time = 1500L
    fun getTime(): Long {
        return time
    }



    override fun initData() {
        // topFl has no height until it is laid out, so its height is read inside post and the
        // sweep starts only after that.
        binding.topFl.post {
            widgetHeight = binding.topFl.height
            anim()
        }
        initList()
        val spacesItemDecoration: SpacesItemDecoration = SpacesItemDecoration(this,
            1, 0, 1).setParam(
                    R.color.divider_color,
                    dp2px(1F),
                    12F,
                    12F
            )
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = securityAdapter
        binding.rv.addItemDecoration(spacesItemDecoration)
        binding.back.setOnClickListener { finish() }
        securityAdapter.setNewData(lists)
        var size: Int = lists.size
        var startIndex = 0
        // Marks the next check as passed on every tick
        countDownTimer = object : CountDownTimer((size - 1) * time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (size >= 1) {
                    securityAdapter.list[startIndex].status.set(2)
                    securityAdapter.notifyItemChanged(startIndex)
                    size--
                    startIndex++
                }
            }

            // onFinish handles one more remaining item in the same way before switching to the
            // success views.
            override fun onFinish() {
                if (size >= 1) {
                    securityAdapter.list[startIndex].status.set(2)
                    securityAdapter.notifyItemChanged(startIndex)
                    size--
                    startIndex++
                }
                isFinish = true
                gone(binding.securityDetectionTag)
                gone(binding.line)
                visible(binding.successImg)
                visible(binding.successTv)
            }
        }
        countDownTimer.start()
    }

    /**
     * Builds the six check items in display order, each starting at status 1, before they are
     * handed to the adapter.
     */
    private fun initList() {
        lists.add(
                Security().apply {
                    name.set("\u6b63\u5728\u68c0\u67e5WiFi\u6a21\u5757\u914d\u7f6e")
                    status.set(1)
                }
        )
        lists.add(
                Security().apply {
                    name.set("\u53ef\u4ee5\u6b63\u5e38\u8bbf\u95ee\u4e92\u8054\u7f51")
                    status.set(1)
                }
        )
        lists.add(
                Security().apply {
                    name.set("\u68c0\u6d4b\u865a\u5047WiFi")
                    status.set(1)
                }
        )
        lists.add(
                Security().apply {
                    name.set("\u68c0\u6d4bWiFi\u52a0\u5bc6\u65b9\u5f0f\u662f\u5426\u6b63\u5e38")
                    status.set(1)
                }
        )
        lists.add(
            Security().apply {
                name.set("\u975e\u9493\u9c7cWiFi")
                status.set(1)
            }
        )
        lists.add(
            Security().apply {
                name.set("\u672a\u53d7\u5230ARP\u653b\u51fb")
                status.set(1)
            }
        )
    }

    // Moves the scan line up and down until detection finishes
    private fun anim() {
        // The loop runs on a single background thread and sleeps 8 ms between steps. Every view
        // change goes through runOnUiThread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            while (!isFinish) {
                Thread.sleep(8)
                runOnUiThread {
                    if (isTop) {
                        height -= dp2px(speed)
                        // For example, if widgetHeight is 300 and dp2px(speed) is 9, the line
                        // rises from 300 to -6, then jumps to -300 and moves down. Once it passes
                        // 300 it is reset to 300 and rises again.
                        if (height < 0) {
                            isTop = false
                            binding.line.setImageResource(R.mipmap.detection_down)
                            height = -widgetHeight
                        }
                    } else {
                        height += dp2px(speed)
                        if (height > widgetHeight) {
                            isTop = true
                            binding.line.setImageResource(R.mipmap.detection_up)
                            height = widgetHeight
                        }
                    }
                    binding.line.y = height.toFloat()
                }
            }
        }
        // shutdown only blocks new tasks. The loop already submitted keeps running until isFinish
        // is true, and then the thread ends.
        executor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFinish = true
        // countDownTimer is lateinit and assigned in initData, so it is cancelled only if it was
        // created.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

}
