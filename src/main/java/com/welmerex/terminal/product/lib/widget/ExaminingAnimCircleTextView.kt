/*
 * Draws a filled circle with a percentage number and a percent sign centred inside it, side by
 * side on one shared baseline. Callers turn drawing on by setting circleBackgroundColor to a
 * nonzero colour, then supply the number through setPercentTxt and the font through setTypeface.
 * onMeasure sizes the view, and onDraw takes the centre again from the current width and height
 * before the two position helpers read it. Each helper measures both strings, so where the number
 * sits depends on the sign's width and where the sign sits depends on the number's width.
 */
package com.welmerex.terminal.product.lib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.R
import kotlin.math.max

class ExaminingAnimCircleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 背景色
     * 背景色!=0：绘制背景圆和百分比文字，
     * 背景色=0：不绘制
     * */
    var circleBackgroundColor = 0
    /**
     * Gap in pixels placed between the measured bounds of the number and those of the percent
     * sign.
     */
    val unitSpacing: Int = CommonUtils.dimensionPixelSize(context, R.dimen.len_4)
    val sidePadding: Int = CommonUtils.dimensionPixelSize(context, R.dimen.len_16)
    private val circlePaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0
    private val center = PointF() // 圆点

    // 百分比数值部分
    var percentTxt = "0"
        private set
    /**
     * Text size is 70 scaled pixels converted to pixels, with 0.5 added before truncating. For
     * example, a scaledDensity of 2 gives 140.5, which becomes 140. CENTER alignment makes the x
     * passed to drawText the horizontal centre of the text.
     */
    val valuePaint = Paint().apply {
        color = Color.WHITE
        val scale = context.resources.displayMetrics.scaledDensity

        val value = 70f
        textSize = (value * scale + 0.5f).toInt().toFloat()
        textAlign = Paint.Align.CENTER // 设置文字水平局中
    }
    private val valuePosition = PointF()

    // 百分号单位部分
    val unitText = "%"
    /**
     * Uses the same conversion as valuePaint at half the size, so the sign is drawn at 35 scaled
     * pixels.
     */
    val unitPaint = Paint().apply {
        color = Color.WHITE
        val scale = context.resources.displayMetrics.scaledDensity

        val value = 35f
        textSize = (value * scale + 0.5f).toInt().toFloat()
        textAlign = Paint.Align.CENTER // 设置文字水平局中
    }
    private val unitPosition = PointF()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (circleBackgroundColor != 0) {
            // 画背景圆
            circlePaint.color = circleBackgroundColor
            // The centre is recomputed here from the laid-out size, and the circle's radius is
            // half the width.
            center.x = width / 2f
            center.y = height / 2f
            canvas.drawCircle(center.x, center.y, width / 2f, circlePaint)
            // 画百分比和单位
            getPercentValueDrawPosition()
            getPercentUnitDrawPosition()
            canvas.drawText(percentTxt, valuePosition.x, valuePosition.y, valuePaint)
            canvas.drawText(unitText, unitPosition.x, unitPosition.y, unitPaint)
        }
    }

    /** 获取百分比数值绘制的位置*/
    private fun getPercentValueDrawPosition() {
        val percentValueRect = measureTextBounds(percentTxt, valuePaint)
        val percentUnitRect = measureTextBounds(unitText, unitPaint)
        // Example: a number 100 px wide, a sign 40 px wide, spacing 8 and centre x 200. The number
        // is centred at 176, spanning 126 to 226, and the sign at 254, spanning 234 to 274. That
        // leaves an 8 px gap, and the pair spans 126 to 274, centred on 200. Using the taller of
        // the two heights gives both strings the same baseline.
        val maxHeight = max(percentValueRect.height(), percentUnitRect.height()) // 取最大的高度
        // 数值的水平中心：圆心左移单位宽度的一半和间距的一半
        valuePosition.x = center.x - percentUnitRect.width() / 2f - unitSpacing / 2f
        // 文字基线：圆心下移最大高度的一半
        valuePosition.y = center.y + maxHeight / 2f
    }

    /** 获取百分比单位绘制的位置*/
    private fun getPercentUnitDrawPosition() {
        val percentValueRect = measureTextBounds(percentTxt, valuePaint)
        val percentUnitRect = measureTextBounds(unitText, unitPaint)
        // Same measurement as the value helper. Here the sign's centre shifts right by half the
        // number's width, so the two opposite offsets together leave exactly unitSpacing between
        // the strings.
        val maxHeight = max(percentValueRect.height(), percentUnitRect.height()) // 取最大的高度
        // 单位的水平中心：圆心右移数值宽度的一半和间距的一半
        unitPosition.x = center.x + percentValueRect.width() / 2f + unitSpacing / 2f
        // 文字基线：圆心下移最大高度的一半
        unitPosition.y = center.y + maxHeight / 2f
    }

    /**
     * In any mode other than EXACTLY, the size comes from element [0] or [1] of CommonUtils.getRealScreenSize. This requires
     * BaseApplication.currentActivity to be a FragmentActivity, or the cast throws.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthRadioMode = MeasureSpec.getMode(widthMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (widthRadioMode != MeasureSpec.EXACTLY) {
            measuredWidth = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        }
        val heightRadioMode = MeasureSpec.getMode(heightMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (heightRadioMode != MeasureSpec.EXACTLY) {
            measuredHeight = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[1]
        }
        setMeasuredDimension(measuredWidth, measuredHeight)

        // 圆心
        center.x = measuredWidth / 2f
        // The centre stored here is overwritten in onDraw from width and height.
        center.y = measuredHeight / 2f
    }

    /**
     * Replaces the number shown; it is drawn on the view's next draw pass.
     */
    fun setPercentTxt(percentTxt: String) {
        this.percentTxt = percentTxt
    }

    /**
     * 设置数值和单位的字体
     * @param typeface 字体
     */
    fun setTypeface(typeface: Typeface?) {
        valuePaint.typeface = typeface
        unitPaint.typeface = typeface
    }
    companion object {
        /**
         * Returns a new Rect holding the pixel bounds of the whole string under the given paint.
         * Each call allocates, which is why onDraw carries the DrawAllocation suppression.
         */
        private fun measureTextBounds(text: String, paint: Paint): Rect {
            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            return bounds
        }
    }
}
