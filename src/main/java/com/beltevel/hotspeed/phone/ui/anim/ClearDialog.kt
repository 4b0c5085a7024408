/*
 * Shows a full-screen dialog that calls KillProcessUtil.killAll as soon as its view exists, then
 * slides the image binding.iv upward over three seconds with a cubic easing curve. When the slide
 * ends, it shows a toast, calls the optional finishListener and dismisses itself. The one
 * translateAnimation field is shared with onDismiss, which detaches its listener so that a
 * dismissal mid-slide skips the completion steps.
 */
package com.beltevel.hotspeed.phone.ui.anim

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.common.extension.showToast
import com.beltevel.hotspeed.phone.databinding.DialogClearBinding
import com.beltevel.hotspeed.phone.util.KillProcessUtil

class ClearDialog(private val finishListener: (() -> Unit)? = null) : DialogFragment() {
    private lateinit var binding: DialogClearBinding
    /**
     * Offsets are fractions of the view's own height: the image starts one full height below its
     * laid-out position and ends 0.4 of its height above it, with no horizontal movement.
     */
    val translateAnimation: TranslateAnimation =
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -0.4f
        )

    class MyInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            var x = input
            // Maps input 0..1 onto -1..1 and returns 0.5*(x³+1), so motion is fast, slows near the
            // middle, then speeds up; e.g. 0.25 gives x=-0.5 and 0.5*(1-0.125)=0.4375, and 0.5
            // gives exactly 0.5.
            x = 2.0f * x - 1.0f
            return 0.5f * (x * x * x + 1.0f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_clear, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        val windowParams: WindowManager.LayoutParams = window.attributes
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Writing the attributes back to the window is what applies the MATCH_PARENT size.
        dialog!!.window!!.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        KillProcessUtil.killAll(context)
        binding.iv.postDelayed({
            binding.iv.startAnimation(startImageAnim())
        }, 100)

    }

    private fun startImageAnim(): TranslateAnimation {
        translateAnimation.duration = 3000
        translateAnimation.interpolator = MyInterpolator()
        // The same field instance is reconfigured on each call, so this listener replaces any
        // earlier one.
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                getString(R.string.clear_to_complete).showToast()
                translateAnimation.cancel()
                finishListener?.invoke()
                dismissAllowingStateLoss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return translateAnimation
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the animation so it does not keep running after the dialog goes away. The listener
        // goes first, because cancelling a running animation also calls onAnimationEnd.
        translateAnimation.setAnimationListener(null)
        translateAnimation.cancel()
        super.onDismiss(dialog)
    }
}
