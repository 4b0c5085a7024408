/*
 * Plays a timed speed-up animation after a tap on the speed button. One CountDownTimer swaps the
 * image on each tick and, on finishing, shows a completion label with a random percentage. The
 * speeding flag is set on start and cleared in onFinish, so taps during a run do not restart the
 * timer.
 */
package com.beltevel.hotspeed.phone.ui.wifilist.netspeed

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.common.extension.clickWithTrigger
import com.beltevel.hotspeed.phone.databinding.ActivityNetspeedBinding

class NetSpeedActivity : BaseBindingActivity<ActivityNetspeedBinding, ViewModel>() {
    var index = 0
    var speeding = false
    /**
     * Runs for 4000 ms with a tick about every 500 ms, so a run gets roughly eight frame changes.
     */
    var count = object : CountDownTimer(4000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // index is never reset, so a later run continues the frame order where the previous
            // one stopped. On the very first tick index becomes 1 before rem(4), so frame 2 shows
            // first.
            index++
            // Cycles through the four speed-up frames
            when (index.rem(4)) {
                0 -> binding.speedImg.setImageResource(R.mipmap.net_speed_1)
                1 -> binding.speedImg.setImageResource(R.mipmap.net_speed_2)
                2 -> binding.speedImg.setImageResource(R.mipmap.net_speed_3)
                3 -> binding.speedImg.setImageResource(R.mipmap.net_speed_4)
            }
            binding.speedTag.text = "\u6b63\u5728\u52a0\u901f"
        }

        override fun onFinish() {
            binding.speedImg.setImageResource(R.mipmap.net_speed_4)
            // random() picks from 1 to 40 inclusive, so a pick of 27 ends the label with "27%".
            binding.speedTag.text = "\u5b8c\u6210\u63d0\u901f" + IntRange(1, 40).random() + "%"
            speeding = false
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, NetSpeedActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setHead(R.string.title_net_speed, true)
        binding.speed.clickWithTrigger {
            if (!speeding) {
                count.start()
                speeding = true
            }
        }
    }
}
