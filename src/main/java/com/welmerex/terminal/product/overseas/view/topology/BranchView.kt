/*
 * Draws the connector that fans out below a parent node in the topology diagram. It draws a trunk
 * from the top centre and, for two or more branches, a bracket whose legs stop at the bottom edge
 * with no end marks. onMeasure fills the width and height fields that onDraw reads. Setting
 * branchCount redraws the view with the matching shape.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.overseas.R

/**
 * 拓扑结构图中的连线无终点
 */

class BranchView : View{

    constructor(context: Context):this(context, attrs = null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private var width: Int = 0
    private var height: Int = 0

    /**
     * Values below 1 draw nothing. The values 1 and 2 each have their own shape, and any larger
     * count shares a third shape.
     */
    var branchCount = 1 //根节点分支数目，默认是只有一个
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        // Any mode other than EXACTLY falls back to the real screen size. That needs
        // BaseApplication.currentActivity to be a FragmentActivity, or the cast throws.
        if (measuredWidthMode !== MeasureSpec.EXACTLY) {
            val activity: FragmentActivity = BaseApplication.currentActivity as FragmentActivity
            val widthAndHeight: IntArray = CommonUtils.getRealScreenSize(activity);
            width = widthAndHeight[0]
        }
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        if (measureHeightMode !== MeasureSpec.EXACTLY) {
            val activity = BaseApplication.currentActivity as FragmentActivity
            val widthAndHeight: IntArray = CommonUtils.getRealScreenSize(activity);
            height = widthAndHeight[1]
        }
        setMeasuredDimension(width, height) //保存测量宽度和测量高度
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(branchCount < 1) return
        // The paint is rebuilt on every draw. CornerPathEffect rounds the bracket corners by 4 px.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1.5f
            style = Paint.Style.STROKE
            color = context.resources.getColor(R.color.app_color_30_FFFFFF)
            pathEffect = CornerPathEffect(4f)
        }
        val red = Path()
        red.moveTo((width / 2).toFloat(), 0f)
        // For example, a 300x90 view with two branches draws a trunk from (150,0) to (150,60). The
        // bracket then runs from (75,90) up to (75,60), across to (225,60) and down to (225,90).
        when (branchCount) {
            1 -> {
                red.lineTo((width / 2).toFloat(), height.toFloat())
            }
            2 -> {
                red.lineTo((width / 2).toFloat(), (height * 2 / 3).toFloat())
                red.moveTo((width / 4).toFloat(), height.toFloat())
                red.lineTo((width / 4).toFloat(), (height * 2 / 3).toFloat())
                red.lineTo((width * 3 / 4).toFloat(), (height * 2 / 3).toFloat())
                red.lineTo((width * 3 / 4).toFloat(), height.toFloat())
            }
            else -> {
                // With three or more branches, the trunk runs to the bottom as the middle leg. The
                // bracket spans the padded width, so its outer legs sit at paddingLeft and width
                // minus paddingRight.
                red.lineTo((width / 2).toFloat(), height.toFloat())
                red.moveTo(paddingLeft.toFloat(), height.toFloat())
                red.lineTo(paddingLeft.toFloat(), (height * 2 / 3).toFloat())
                red.lineTo((width - paddingRight).toFloat(), (height * 2 / 3).toFloat())
                red.lineTo((width - paddingRight).toFloat(), height.toFloat())
            }
        }
        // 画出所有曲线
        canvas.drawPath(red, paint)
    }

}
