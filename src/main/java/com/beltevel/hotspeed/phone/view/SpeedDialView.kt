/*
 * Draws a speed gauge sized to the smaller side of the view and centred in it: a grey 270° track,
 * a blue arc over it in proportion to currentSpeed, and the speed as text. Setting currentSpeed
 * triggers a redraw.
 */
package com.beltevel.hotspeed.phone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import kotlin.math.log10
import kotlin.math.min

/**
 * A speed dial: a 270° track, the arc filled up to [currentSpeed] (bytes per second, log scale up to 100 MB/s)
 * and the speed in the middle.
 */
class SpeedDialView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var currentSpeed: Long = 0
        set(value) {
            field = value
            invalidate()
        }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#222222")
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        arcPaint.strokeWidth = size / 14
        val inset = arcPaint.strokeWidth
        // The stroke straddles the oval's edge, so insetting by a whole stroke width keeps it
        // inside. A 280 px view gets a 20 px stroke and an oval from 20 to 260.
        oval.set((width - size) / 2 + inset, (height - size) / 2 + inset, (width + size) / 2 - inset, (height + size) / 2 - inset)
        arcPaint.color = Color.parseColor("#E0E0E0")
        // Android measures angles clockwise from 3 o'clock, so 135° starts at the lower left and
        // the 270° sweep ends at the lower right, leaving the bottom open.
        canvas.drawArc(oval, 135f, 270f, false, arcPaint)
        // Dividing log10 by 8 maps 10^8 bytes/s to a full arc. For example, 10,000 bytes/s gives
        // 4/8 = 0.5, which is a 135° sweep. Zero or negative speeds draw no arc, and faster speeds
        // are clamped to 1.
        val part = if (currentSpeed <= 0) 0f else min(1f, (log10(currentSpeed.toFloat()) / 8f))
        arcPaint.color = Color.parseColor("#1E6FD9")
        canvas.drawArc(oval, 135f, 270f * part, false, arcPaint)
        textPaint.textSize = size / 8
        canvas.drawText(currentSpeed.transformUnit() + "/s", width / 2f, height / 2f + textPaint.textSize / 3, textPaint)
    }
}
