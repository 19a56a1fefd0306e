/*
 * A horizontal seek bar whose thumb snaps to evenly spaced ticks, each labelled with a value line
 * and a unit line below it. onMeasure must run before onDraw, onTouchEvent or moveThumbTo, because
 * it builds the lateinit track, progress and thumb geometry and the paints, and derives
 * tickSpacing from the width and maxProgress. onDraw paints the track, the ticks and labels, the
 * filled progress segment up to the thumb and then the thumb, and it records each label's hit
 * rectangle in tickRects. onTouchEvent drags the thumb only when the touch-down lands on it. On
 * release it either jumps to a tapped label or snaps the dragged position to the nearest tick,
 * then passes the new and old progress to progressListener.
 */
package com.welmerex.terminal.product.chinese.sr120c.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.chinese.R
import kotlin.math.max
import kotlin.math.roundToInt

class SpeedLimitSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    companion object {
        /**
         * Returns the pixel bounds of the whole string as this paint would draw it; onDraw uses
         * its height and width to stack and size the labels.
         */
        fun measureTextBounds(text: String, paint: Paint): Rect {
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            return rect
        }
    }

    /**
     * 控件绘制区域高度
     */
    private val trackHeight = CommonUtils.dimensionPixelSize(R.dimen.len_18).toFloat()

    /**
     * 轨道绘制区域绘制的边距补齐
     */
    private val trackPadding = CommonUtils.dimensionPixelSize(R.dimen.len_36).toFloat()

    /**
     * 轨道圆角半径
     */
    private val trackRadius = trackHeight / 2

    /**
     * 滑块半径
     */
    private val thumbRadius = trackRadius

    /**
     * 刻度线长度
     */
    private val tickLength = CommonUtils.dimensionPixelSize(R.dimen.len_9)

    private var viewWidth = 0

    /**
     * 轨道绘制的矩形区域
     */
    private lateinit var trackRect: RectF

    /**
     * 画方形滑道的画笔
     */
    private lateinit var trackPaint: Paint

    /**
     * 滑块中心点
     */
    private lateinit var thumbCenter: PointF

    private lateinit var thumbPaint: Paint

    /**
     * 进度条区域
     */
    private lateinit var progressRect: RectF

    /**
     * 画进度区域的画笔
     */
    private lateinit var progressPaint: Paint

    /**
     * 刻度数量
     */
    var maxProgress = 0

    /**
     * 刻度间隔
     */
    private var tickSpacing = 0f

    /**
     * 刻度
     */
    private lateinit var tickPaint: Paint

    /**
     * 刻度标注文案的画笔
     */
    private lateinit var tickTextPaint: Paint

    /**
     * 记录刻度标注的可点击区域
     */
    private val tickRects = ArrayList<RectF>()

    /**
     * 是否正在拖拽滑块
     */
    private var dragging = false

    /**
     * 进度条进度的回调
     */
    var progressListener: (seekBar: SpeedLimitSeekBar, currentProgress: Int, lastProgress: Int) -> Unit =
        { _, _, _ -> }

    /**
     * 进度条现在所处的位置
     */
    var progress = 0

    /**
     * 刻度标注的文案
     */
    lateinit var tickValues: Array<String>

    /**
     * 刻度单位的文案
     */
    lateinit var tickUnits: Array<String>

    /**
     * 滑块移动到指定位置
     */
    fun moveThumbTo(newProgress: Int) {
        // Uses the same tick formula as onTouchEvent: x = trackPadding + thumbRadius + index *
        // tickSpacing. It sets only the thumb's x, leaving progress and the listener untouched.
        thumbCenter.x = trackPadding + thumbRadius + newProgress * tickSpacing
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.SpeedLimitSeekBar)
        try {
            // Defaults of 5 ticks and progress 1 match the five-entry fallback arrays below.
            // onDraw reads tickValues[i] and tickUnits[i] for every i below maxProgress, so both
            // arrays need at least maxProgress entries.
            maxProgress = a.getInt(R.styleable.SpeedLimitSeekBar_max, 5)
            progress = a.getInt(R.styleable.SpeedLimitSeekBar_progress, 1)
            // 获取刻度标注的文字 带单位
            val valuesResId = a.getResourceId(R.styleable.SpeedLimitSeekBar_tick_values, -1)
            val unitsResId = a.getResourceId(R.styleable.SpeedLimitSeekBar_tick_units, -1)
            tickValues = if (valuesResId != -1) {
                resources.getStringArray(valuesResId)
            } else {
                arrayOf("512", "1", "5", "10", CommonUtils.getString(R.string.product_router_devices_user_define))
            }
            tickUnits = if (unitsResId != -1) {
                resources.getStringArray(unitsResId)
            } else {
                arrayOf("Kbps", "Mbps", "Mbps", "Mbps", "")
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }

    }

    /**
     * 设置控件是否可点击
     */
    fun setViewEnable(isEnable: Boolean) {
        isEnabled = isEnable
        // When disabled, the view is also dimmed to 30% opacity, and onTouchEvent returns false
        // for every event.
        alpha = if (isEnable) 1.0f else 0.3f
    }

    @SuppressLint("SetTextI18n")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing in onDraw saves the canvas, so restoring to this count leaves the canvas as it
        // was on entry.
        val saveCount = canvas.saveCount

        // 绘制轨道  底色
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint)

        val gapSize = CommonUtils.dimensionPixelSize(R.dimen.len_6)
        // Ticks start at the first snap position (trackPadding + trackRadius, which equals the
        // thumb's minimum x because thumbRadius == trackRadius). Each tick begins len_2 below the
        // track's centre line and runs tickLength downward.
        val lineStartPoint =
            PointF(
                trackRect.left + trackRadius,
                trackHeight / 2 + CommonUtils.dimensionPixelSize(R.dimen.len_2)
            )
        // tickRects is rebuilt on every draw, so its index i always matches tick i, and ACTION_UP
        // hit-tests against the latest layout.
        tickRects.clear()
        // 绘制刻度以及刻度标注，并记录标注的可点击区域
        for (i in 0 until maxProgress) {
            val x = lineStartPoint.x + i * tickSpacing
            val y = lineStartPoint.y
            canvas.drawLine(x, y, x, y + tickLength, tickPaint)
            val textHeight = measureTextBounds(tickValues[i], tickTextPaint).height()
            val textWidth1 = measureTextBounds(tickValues[i], tickTextPaint).width()
            canvas.drawText(tickValues[i], x, y + tickLength + textHeight + gapSize, tickTextPaint)
            val forthTextHeight = measureTextBounds(tickUnits[i], tickTextPaint).height()
            val textWidth2 = measureTextBounds(tickUnits[i], tickTextPaint).width()
            // The label's hit area is centred on the tick (tickTextPaint uses Align.CENTER) and is
            // as wide as the wider of the value and unit texts. It runs from the tick top down to
            // the unit text's baseline.
            val rects = RectF(
                x - max(textWidth1.toFloat(), textWidth2.toFloat()) / 2,
                y,
                x + max(textWidth1.toFloat(), textWidth2.toFloat()) / 2,
                y + tickLength + textHeight + gapSize + forthTextHeight + gapSize
            )
            tickRects.add(rects)
            canvas.drawText(
                tickUnits[i],
                x,
                y + tickLength + textHeight + gapSize + forthTextHeight + gapSize,
                tickTextPaint
            )
        }

        // 绘制进度条
        progressRect.right = thumbCenter.x + thumbRadius
        // progressRect keeps trackRect's left edge, while its right edge follows the thumb's right
        // edge, so the filled part always reaches under the thumb.
        canvas.drawRoundRect(progressRect, trackRadius, trackRadius, progressPaint)

        // 绘制圆形的滑块 滑块绘制再"底色,进度,刻度, 内容" 之上,保证一直是再顶部可见

        // 绘制滑动按钮
        canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, thumbPaint)

        canvas.restoreToCount(saveCount)
    }

    /**
     * If either dimension is not EXACTLY, the real screen size of BaseApplication.currentActivity
     * is used for it. Every measure pass recreates the rects and paints and calls
     * moveThumbTo(progress), so a remeasure puts the thumb back on the stored progress tick.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY) {
            val size = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)
            widthSize = size[0]
        }
        viewWidth = widthSize

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            val size = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)
            heightSize = size[1]
        }

        setMeasuredDimension(widthSize, heightSize)

        // 牢记绘制区域的左右都需要保留一定区域, 对应的滑动按钮需要保留一定的左右边距 不绘制位置可以滑动到而已,用户不好操作
        //----------------- 底色滑道的矩形设置 --------------------
        trackRect = RectF(
            trackPadding,
            0f,
            viewWidth - trackPadding,
            trackHeight.toFloat()
        )
        trackPaint = Paint().apply {
            style = Paint.Style.FILL
            color = CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_08_FFFFFF)
        }

        //----------------- 滑动按钮中心点的设置  --------------------
        thumbCenter = PointF(
            trackRect.left + thumbRadius,
            thumbRadius
        )
        thumbPaint = Paint().apply {
            style = Paint.Style.FILL
            color = CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FFFFFF)
        }

        //----------------- 进度条的设置 --------------------
        progressRect = RectF(trackRect)
        progressPaint = Paint().apply {
            style = Paint.Style.FILL
            color = CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FF4700)
        }

        //----------------- 刻度的画笔 以及文本画笔的设置--------------------
        tickSpacing = (viewWidth - 2 * trackPadding - 2 * thumbRadius) / (maxProgress - 1)
        tickPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeCap = Paint.Cap.ROUND
            color = CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FFFFFF)
            strokeWidth = CommonUtils.dimensionPixelSize(R.dimen.len_2).toFloat()
        }

        tickTextPaint = Paint().apply {
            textAlign = Paint.Align.CENTER
            textSize = CommonUtils.dimensionPixelSize(R.dimen.len_12).toFloat()
            color = CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FFFFFF)
        }

        moveThumbTo(progress)

    }

    /**
     * Events are handled only in this override, so clicks are never performed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y
                val thumbRect = RectF(
                    thumbCenter.x - thumbRadius,
                    thumbCenter.y - thumbRadius,
                    thumbCenter.x + thumbRadius,
                    thumbCenter.y + thumbRadius
                )
                // The hit box is the square around the thumb circle. Disallowing intercept stops a
                // scrolling parent from taking over the drag.
                dragging = thumbRect.contains(touchX, touchY)
                if (dragging) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning true even when the thumb was missed keeps the gesture coming to this
                // view, so the ACTION_UP label tap can still be detected.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    // Moves that did not start on the thumb go to the default View handling.
                    return super.onTouchEvent(event)
                }
                thumbCenter.x = event.x
                // The thumb follows the finger, clamped between the first and last tick positions;
                // progress is only recomputed on release.
                if (thumbCenter.x < trackPadding + thumbRadius) {
                    thumbCenter.x = trackPadding + thumbRadius
                }
                if (thumbCenter.x > viewWidth - trackPadding - thumbRadius) {
                    thumbCenter.x = viewWidth - trackPadding - thumbRadius
                }
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                parent.requestDisallowInterceptTouchEvent(false)
                val progressOld = progress
                // 检测是否点在了刻度标注的范围内 跳转到刻度标注的执行位置
                if (event.actionMasked == MotionEvent.ACTION_UP) tickRects.forEach {
                    if (it.contains(event.x, event.y)) {
                        progress = tickRects.indexOf(it)
                        thumbCenter.x = trackPadding + thumbRadius + progress * tickSpacing
                        progressListener.invoke(this, progress, progressOld)
                        invalidate()
                        return true
                    }
                }
                if (dragging) {
                    // Snaps to the nearest tick. Example with spacing 247.5 and offset 45: x = 400
                    // gives (400 - 45) / 247.5 ≈ 1.43, which rounds to 1 and moves x to 292.5. The
                    // listener is called even when progress did not change.
                    progress = ((thumbCenter.x - trackPadding - thumbRadius) / tickSpacing).roundToInt()
                    thumbCenter.x = trackPadding + thumbRadius + progress * tickSpacing
                    progressListener.invoke(this, progress, progressOld)
                    invalidate()
                }
                return true
            }

            else -> return true
        }
    }
}
