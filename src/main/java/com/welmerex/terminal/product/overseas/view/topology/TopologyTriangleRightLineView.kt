/*
 * Draws one diagonal line from the view's top-left corner to the middle of its bottom edge.
 * onMeasure stores the measured size and onDraw uses it. The one- and two-argument constructors
 * give the line a 5-pixel light grey default paint, which a caller can replace on the inherited
 * paint field before invalidating the view.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

class TopologyTriangleRightLineView : LineBaseView {
    /**
     * Copied from measuredWidth in every onMeasure pass. Halved with integer division for the
     * line's end point, so a width of 101 ends the line at x = 50.
     */
    var widthView: Int = 0
    var heightView: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0) {
        paint = Paint().apply {
            color = Color.parseColor("#d3d3d3")
            style = Paint.Style.FILL
            strokeWidth = 5f
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // diagonal from the top-left corner to the bottom centre
        canvas.drawLine(
            0f, 0f,
            (widthView / 2).toFloat(), heightView.toFloat(), paint!!
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthView = measuredWidth
        heightView = measuredHeight

    }

}
