/*
 * Three suspending dialogs that turn a button tap into a Boolean result for the awaiting
 * coroutine. Each one builds an AlertDialog and places an inflated binding in its window. It
 * styles the window as a centred transparent panel over a dimmed background. Its buttons dismiss
 * the dialog and resume the continuation with true or false. Cancelling the awaiting coroutine
 * dismisses the dialog through invokeOnCancellation. The privacy dialog also builds text with a
 * tappable, coloured title that opens PrivacyPolicyActivity. The Wi-Fi dialog hands the trimmed
 * password to a callback before resuming with true.
 */
package com.beltevel.hotspeed.phone.common.extension

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog

import com.beltevel.hotspeed.phone.databinding.DialogConnectWifiBinding
import com.beltevel.hotspeed.phone.databinding.DialogGpsBinding
import com.beltevel.hotspeed.phone.databinding.DialogPrivacyPolicyBinding
import com.beltevel.hotspeed.phone.ui.privacy.PrivacyPolicyActivity
import com.beltevel.hotspeed.phone.util.GlobalUtil

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 显示隐私识别对话框
 */
suspend fun Context.privacyPolicyDialog() = suspendCancellableCoroutine<Boolean> { consumer ->
    val dialog = AlertDialog.Builder(this).create()
    dialog.show()
    // Not cancellable, so back presses and outside taps do nothing. Only the two buttons or
    // coroutine cancellation end the dialog, and each button resumes the continuation.
    dialog.setCancelable(false)
    val viewBinding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
    dialog.window?.let { window ->
        window.setContentView(viewBinding.root)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        // The panel is 40dp narrower than the screen, 20dp on each side. For example, at density
        // 2.0 on a 1080px screen the width is 1080 - 80 = 1000px.
        layoutParams.width = getScreenWidth() - dp2px(40f)
        // Assigning flags replaces every existing window flag with just FLAG_DIM_BEHIND, which
        // makes dimAmount 0.5 darken the content behind by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }
    val content = "感谢您选择" + GlobalUtil.getAppName() + "!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
            "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
            "2. 约定我们的限制责任、免责条款; 您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
    var ssb = SpannableStringBuilder()
    ssb.append(content)
    // firstTag is the index of 《 and secondTag is one past 》, so both spans cover the bracketed
    // title including its brackets. content must contain both characters, otherwise indexOf yields
    // -1 and the span range is invalid.
    val firstTag = content.indexOf("《")
    val secondTag = content.indexOf("》") + 1
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java)
            this@privacyPolicyDialog.startActivity(intent)
        }
    }, firstTag, secondTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ssb.setSpan(
        ForegroundColorSpan(Color.parseColor("#580EFF")),
        firstTag, secondTag,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
    // title would not open the policy screen.
    viewBinding.tv1.movementMethod = LinkMovementMethod.getInstance()
    viewBinding.tv1.text = ssb
    viewBinding.tvCancel.setOnClickListener {
        dialog.dismiss()
        consumer.resume(false)
    }
    viewBinding.tvAgree.setOnClickListener {
        dialog.dismiss()
        consumer.resume(true)
    }
    // This also runs when the caller's scope is cancelled while waiting, so the dialog does not
    // stay on screen with no one to receive its result.
    consumer.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * 显示wifi连接对话框
 */
suspend fun Context.wifiConnectDialog(
    ssid: String,
    successClick: ((String) -> Unit)
) = suspendCancellableCoroutine<Boolean> { consumer ->
    val viewBinding = DialogConnectWifiBinding.inflate(LayoutInflater.from(this))
    viewBinding.etPwd.requestFocus()
    viewBinding.etPwd.isFocusableInTouchMode = true
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(viewBinding.etPwd, 0)

    val dialog = AlertDialog.Builder(this)
        .setView(viewBinding.root)
        .create()

    dialog.window?.let { window ->
        window.setContentView(viewBinding.root)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = window.attributes
        // This margin is 80dp, twice the one used by the other two dialogs, so the panel here is
        // narrower.
        layoutParams.width = getScreenWidth() - dp2px(80f)
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    dialog.setCancelable(false)
    dialog.show()

    viewBinding.ssid.text = ssid

    viewBinding.cancel.setOnClickListener {
        dialog.dismiss()
        consumer.resume(false)
    }

    viewBinding.success.setOnClickListener {
        // an empty password keeps the dialog open
        if (viewBinding.etPwd.text.isNullOrEmpty()) return@setOnClickListener
        dialog.dismiss()
        // The callback receives the password with surrounding whitespace trimmed. Input of only
        // spaces passes the empty check above but arrives here as an empty string. The callback
        // runs before the caller resumes with true.
        successClick(viewBinding.etPwd.text.trim().toString())
        consumer.resume(true)
    }
    consumer.invokeOnCancellation {
        dialog.dismiss()
    }
}


/**
 * 显示gps对话框
 */
suspend fun Context.gpsDialog() = suspendCancellableCoroutine<Boolean> { consumer ->
    val dialog = AlertDialog.Builder(this).create()
    dialog.show()
    dialog.setCancelable(false)
    val viewBinding = DialogGpsBinding.inflate(LayoutInflater.from(this))

    dialog.window?.let { window ->
        window.setContentView(viewBinding.root)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = getScreenWidth() - dp2px(40f)
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams

    }

    // Same contract as the privacy dialog: cancel resumes with false, agree with true.
    viewBinding.tvCancel.setOnClickListener {
        dialog.dismiss()
        consumer.resume(false)
    }

    viewBinding.tvAgree.setOnClickListener {
        dialog.dismiss()
        consumer.resume(true)
    }

    consumer.invokeOnCancellation {
        dialog.dismiss()
    }
}
