/*
 * Draws one vertical connector down the horizontal centre of the view, from the top edge to the
 * measured height, in light grey at 5 px. onMeasure stores the measured size in widthView and
 * heightView, and onDraw reads only those copies.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * 拓扑结构图中的连线
 *
 * 本类主要用于绘制数据的显示、处理，连接图，垂直连线
 */

class LineTop2BottomView : LineBaseView {
    constructor(context: Context?) : this(context, null)
    /**
     * This body runs after the superclass constructor, including when the one-argument constructor
     * is used. It replaces the paint inherited from LineBaseView.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        paint = Paint() // 新建一个画笔
        //画笔的设置
        paint!!.setColor(Color.parseColor("#d3d3d3")) // 设置画笔颜色
        paint!!.style = Paint.Style.FILL // 设置画笔风格为填充
        paint!!.strokeWidth = 5f // 设置画笔的粗细
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var width = 0
    private var height = 0

    /**
     * 获取和设置布局文件中的宽度
     */
    var widthView: Int
        get() = width
        set(widthView) {
            width = widthView
        }

    var heightView: Int
        get() = height
        set(heightView) {
            height = heightView
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 40x100 view draws from (20,0) to (20,100). An odd width is rounded down
        // by the integer division.
        canvas.drawLine(
            (widthView / 2).toFloat(),
            0f,
            (widthView / 2).toFloat(),
            heightView.toFloat(),
            paint!!
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthView = measuredWidth
        heightView = measuredHeight
    }
}
