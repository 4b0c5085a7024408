package com.beltevel.hotspeed.phone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltevel.hotspeed.phone.common.extension.dp2px

/**
 * Spacing between list rows ([leftRight] and [topBottom] px around each row of a vertical list when [orientation] is 1,
 * of a horizontal one otherwise) and, after setParam, a divider line below each row.
 */
class SpacesItemDecoration(
    private val context: Context, private val orientation: Int, private val leftRight: Int, private val topBottom: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var dividerHeight = 0
    private var marginLeft = 0
    private var marginRight = 0

    /**
     * [colorRes] and [height] px of the divider, [left] and [right] its margins in dp.
     */
    fun setParam(colorRes: Int, height: Int, left: Float, right: Float): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, colorRes)
        dividerHeight = height
        marginLeft = dp2px(left)
        marginRight = dp2px(right)
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 1) {
            outRect.set(leftRight, 0, leftRight, topBottom + dividerHeight)
        } else {
            outRect.set(0, leftRight, topBottom, leftRight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0 || orientation != 1) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + topBottom
            c.drawRect(
                (parent.paddingLeft + marginLeft).toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight - marginRight).toFloat(), (top + dividerHeight).toFloat(), paint
            )
        }
    }
}
