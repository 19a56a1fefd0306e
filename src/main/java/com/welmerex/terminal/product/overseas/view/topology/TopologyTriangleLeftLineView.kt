/*
 * Draws one straight line across its own bounds, from the top-right corner to the middle of the
 * bottom edge, as one side of a triangle diagram. onMeasure records the size that onDraw reads.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

class TopologyTriangleLeftLineView : LineBaseView {


    /**
     * Updated on every measure and zero until the first one.
     */
    var widthView = 0
    var heightView = 0

    constructor(context: Context?) : this(context, null)
    /**
     * The paint is configured here after the three-argument constructor runs; the one-argument
     * constructor reaches this through delegation.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        // 创建画笔
        paint = Paint()
        paint!!.setColor(Color.parseColor("#d3d3d3"))
        paint!!.style = Paint.Style.FILL // 设置画笔样式为填充
        paint!!.strokeWidth = 5f
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context,
        attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a measured size of 100 by 60 draws a line from (100, 0) to (50, 60).
        canvas.drawLine(widthView.toFloat(), 0f, (widthView / 2).toFloat(), heightView.toFloat()
            ,paint!! )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthView = measuredWidth
        heightView = measuredHeight

    }
}
