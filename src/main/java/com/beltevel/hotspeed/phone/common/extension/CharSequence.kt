/*
 * Extension helpers for strings: showing a toast through the application context, taking the part
 * of a path after its last slash, and opening a file with a viewer picked by MIME type. openFile
 * asks FileUtil for the path's type. An empty or wildcard type makes it show a dialog where the
 * user picks text, audio, video or image first. Any other type goes straight to
 * FileUtil.openResourceForIntent.
 */
package com.beltevel.hotspeed.phone.common.extension

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.util.FileUtil

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(App.context, this, duration).show()
}

/**
 * For "a/b/c.txt" lastIndexOf returns 3 and the result is "c.txt". A path with no slash, or one
 * ending in a slash, yields an empty string.
 */
fun String.getNameFromFilepath(): String {
    val pos = this.lastIndexOf('/')
    return if (pos != -1) {
        this.substring(pos + 1)
    } else ""
}

/**
 * Open file
 */
fun String.openFile(context: Context) {
    val mimeType = FileUtil.getMimeType(this)
    if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
        //unknown file type, ask which opener to use
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_select_type)
        val types: Array<CharSequence> = arrayOf(
            context.getString(R.string.dialog_type_text),
            context.getString(R.string.dialog_type_audio),
            context.getString(R.string.dialog_type_video),
            context.getString(R.string.dialog_type_image)
        )
        // which is the tapped index in types, so the when branches must stay in the same order as
        // the array entries.
        builder.setItems(types) { _, which ->
            val type = when (which) {
                0 -> {
                    "text/plain"
                }
                1 -> {
                    "audio/*"
                }
                2 -> {
                    "video/*"
                }
                3 -> {
                    "image/*"
                }
                else -> {
                    "*/*"
                }
            }
            FileUtil.openResourceForIntent(context, this, type)
        }
        builder.show()
    } else {
        FileUtil.openResourceForIntent(context, this, FileUtil.getMimeType(this))
    }
}
