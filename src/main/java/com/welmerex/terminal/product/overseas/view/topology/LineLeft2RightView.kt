/*
 * Draws one horizontal connector across the middle of the view, from x = 0 to the measured width.
 * onMeasure copies the measured size into widthView and heightView, which onDraw then reads. The
 * line's look comes from the paint that the two-argument constructor sets up.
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
 * 本类主要用于绘制数据的显示、处理，连接图，底部连线
 */

class LineLeft2RightView : LineBaseView {
    constructor(context: Context?) : this(context, null)
    /**
     * The one-argument constructor also reaches this body. It runs after the superclass
     * constructor, so the paint inherited from LineBaseView is replaced here with a 5 px one.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        paint = Paint() // 新建一个画笔
        //画笔的设置
        paint!!.setColor(Color.parseColor("#4DFFFFFF")) // 设置画笔颜色
        paint!!.style = Paint.Style.FILL // 设置画笔风格为填充
        paint!!.strokeWidth = 5f // 设置画笔的粗细
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //画布的宽度和高度
    private var width = 0
    private var height = 0

    //布局文件中的宽高
    var widthView: Int
        get() = width
        set(value) {
            width = value
        }
    var heightView: Int
        get() = height
        set(value) {
            height = value
        }

    /**
     * The start y uses View's laid-out height, not the private height field. The end y uses the
     * copied measured height. After a normal layout the two match, so the line is level.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 这里的第一个参数是线条开始时的 X 坐标，第二个参数是Y坐标
        // 起点Y取视图实际高度的一半
        canvas.drawLine(
            0f,
            (getHeight() / 2).toFloat(),
            widthView.toFloat(),
            (heightView / 2).toFloat(),
            paint!!
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthView = measuredWidth
        heightView = measuredHeight
    }
}
