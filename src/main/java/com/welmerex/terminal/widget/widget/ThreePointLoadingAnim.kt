package com.welmerex.terminal.widget.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welmerex.terminal.widget.R

/**
 * Draws three dots across the view and lights them from left to right according to currentStep %
 * 4: 0 shows all three faint, 1 lights the first, 2 the first two, and 3 all three. Nothing here
 * advances currentStep or starts valueAnimator, so the caller must change the step and invalidate.
 * stopAnimation pins step 3 so that all dots end lit.
 */
class ThreePointLoadingAnim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : View(context, attrs, defStyleAttr) {

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Radius is in raw pixels and is not scaled by screen density.
     */
    private val dotRadius = 3.0f
    /**
     * Four is both the cycle length and the number of width slots, though only three dots are
     * drawn.
     */
    private val dotCount = 4
    var currentStep = 0
    var valueAnimator: ValueAnimator? = null

    private val paint = Paint()

    init {

        this.paint.isAntiAlias = true
        this.paint.style = Paint.Style.FILL
        this.paint.color = Color.WHITE

    }

    /**
     * 暂停动画
     * */
    public fun stopAnimation() {
        // With no animator set, the call does nothing and currentStep keeps its value.
        if (valueAnimator != null) {

            // 清除动画
            clearAnimation()

            // 结束动画
            currentStep = 3

            // Zero repeats are set before cancel and end, so no further cycle is requested.
            valueAnimator?.repeatCount = 0
            valueAnimator?.cancel()
            valueAnimator?.end()

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Dots sit at gap/2, at the centre and at width - gap/2; for example, width 80 gives gap
        // 20 and x = 10, 40, 70.
        val gap = viewWidth / dotCount
        // A negative currentStep gives a negative remainder, matches no branch and draws nothing.
        when (currentStep % dotCount) {
            0 -> {
                this.paint.color = resources.getColor(R.color.app_color_20_FFFFFF)  //透明白
                canvas.drawCircle(gap / 2 + 0 * gap, viewHeight / 2, dotRadius, this.paint)

                canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, this.paint)

                canvas.drawCircle(viewWidth - gap / 2, viewHeight / 2, dotRadius, this.paint)
            }
            1 -> {
                this.paint.color = resources.getColor(R.color.app_color_FF_FFFFFF)  //白色
                canvas.drawCircle(gap / 2 + 0 * gap, viewHeight / 2, dotRadius, this.paint)

                this.paint.color = resources.getColor(R.color.app_color_20_FFFFFF)  //透明白色
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, this.paint)

                canvas.drawCircle(viewWidth - gap / 2, viewHeight / 2, dotRadius, this.paint)
            }
            2 -> {
                this.paint.color = resources.getColor(R.color.app_color_FF_FFFFFF)  //白色
                canvas.drawCircle(gap / 2 + 0 * gap, viewHeight / 2, dotRadius, this.paint)

                canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, this.paint)

                this.paint.color = resources.getColor(R.color.app_color_20_FFFFFF)  //透明白色
                canvas.drawCircle(viewWidth - gap / 2, viewHeight / 2, dotRadius, this.paint)
            }
            3 -> {
                this.paint.color = resources.getColor(R.color.app_color_FF_FFFFFF)  //白色
                canvas.drawCircle(gap / 2 + 0 * gap, viewHeight / 2, dotRadius, this.paint)
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, this.paint)
                canvas.drawCircle(viewWidth - gap / 2, viewHeight / 2, dotRadius, this.paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Saved after super.onMeasure so that onDraw places the dots from the measured size.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
    }

    companion object {
        private const val DEFAULT_STATE = 0x00000000
    }
}
