/*
 * A horizontal slider that snaps to one of maxProgress ticks, each labelled with a value line and
 * a unit line drawn under the track. onMeasure must run first, because it builds every rect and
 * paint, tickSpacing and the thumb position that onDraw and onTouchEvent dereference with !!.
 * While dragging, the thumb moves freely. On release it snaps either to the tick whose label area
 * was tapped (areas rebuilt by each onDraw) or to the nearest tick, and onChangeListener then gets
 * the new and the previous progress. Thumb x, progress and tickSpacing are always tied by x =
 * sidePadding + thumbRadius + tickSpacing * progress.
 */
package com.welmerex.terminal.product.chinese.sr1041h.widget

import com.bumptech.glide.CommonUtils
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
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.chinese.R
import kotlin.math.max
import kotlin.math.roundToInt

class SpeedLimitSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val INITIAL_VALUE = 0
        /**
         * Measures the whole string; INITIAL_VALUE serves here as the start index 0.
         */
        private fun measureTextBounds(text: String, textPaint: Paint): Rect {
            val rect = Rect()
            textPaint.getTextBounds(text, INITIAL_VALUE, text.length, rect)
            return rect
        }
    }

    private var viewWidth = INITIAL_VALUE  // 滑块控件的宽度
    private val trackHeight = CommonUtils.dimensionPixelSize(R.dimen.len_18).toFloat()  // 滑块控件底部灰色的高度
    val sidePadding = CommonUtils.dimensionPixelSize(R.dimen.len_36).toFloat()  // 灰色和绿色条两端左右侧的预留空间（预留空间左侧和右侧)
    private val trackRadius = trackHeight / 2  // 灰色和绿色条的两端的圆角半径
    private var trackRect: RectF? = null  // 灰色条
    private var trackPaint: Paint? = null  // 灰色条画笔
    private var thumbCenter: PointF? = null  // 中心的圆圈位置
    /**
     * Equal to half the track height, and with the centre y set to thumbRadius the circle spans
     * exactly the track's top-to-bottom range.
     */
    val thumbRadius = trackRadius  // 中心的圆圈半径
    private var thumbPaint: Paint? = null  // 中心的圆圈画笔

    private var progressRect: RectF? = null // 在灰色条上面绿色条
    private var progressPaint: Paint? = null // 绿色条的画笔

    private val tickLength = CommonUtils.dimensionPixelSize(R.dimen.len_9)
    /**
     * One hit area per tick, in tick order, rebuilt on every onDraw; ACTION_UP maps a tap inside
     * entry i to progress i.
     */
    private val tickRects = ArrayList<RectF>()
    /**
     * Number of ticks; valid progress values run from 0 to maxProgress - 1.
     */
    var maxProgress = INITIAL_VALUE

    var progress = INITIAL_VALUE  // 绿色条已进展的单位（一格格的）

    private var tickPaint: Paint? = null
    private var tickTextPaint: Paint? = null
    var tickSpacing = 0f

    /**
     * Indexed by tick in onDraw, so this array and tickUnits need at least maxProgress entries, or
     * drawing throws.
     */
    var tickValues: Array<String>? = null

    var tickUnits: Array<String>? = null

    // 中心圆圈拖拽状态标识
    private var dragging = false


    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SpeedLimitSeekBar)
        try {
            // The defaults are 5 ticks and progress 1, matching the five built-in values and units
            // below.
            maxProgress = arr.getInt(R.styleable.SpeedLimitSeekBar_max, 5)
            progress = arr.getInt(R.styleable.SpeedLimitSeekBar_progress, 1)
            // -1 means the attribute was not set, so the built-in arrays are used.
            val valuesId = arr.getResourceId(R.styleable.SpeedLimitSeekBar_tick_values, -1)
            val unitsId = arr.getResourceId(R.styleable.SpeedLimitSeekBar_tick_units, -1)
            tickValues = if (valuesId != -1) {
                resources.getStringArray(valuesId)
            } else {
                arrayOf(
                    "512",
                    "1",
                    "5",
                    "10",
                    CommonUtils.getString(R.string.product_router_devices_user_define)
                )
            }
            tickUnits = if (unitsId != -1) {
                resources.getStringArray(unitsId)
            } else {
                arrayOf("Kbps", "Mbps", "Mbps", "Mbps", "")
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            arr.recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val clipRestoreCount = canvas.saveCount
        // 绘制底部灰色的背景条
        canvas.drawRoundRect(trackRect!!, trackRadius, trackRadius, trackPaint!!)

        // The vertical gap between the tick line, the value text and the unit text.
        var gap = CommonUtils.dimensionPixelSize(R.dimen.len_6).toFloat()

        // 刻度文本
        var startTick = PointF(
            trackRect!!.left + trackRadius,
            trackHeight / 2 + CommonUtils.dimensionPixelSize(R.dimen.len_2)
        )
        // Cleared so the list holds only this frame's hit areas. The first tick's x,
        // trackRect.left + trackRadius, equals the thumb's x at progress 0 because trackRadius
        // equals thumbRadius.
        tickRects.clear()
        for (i in 0 until maxProgress) {
            val tickX = startTick.x + tickSpacing * i
            val tickEndY = startTick.y + tickLength
            // 刻度
            canvas.drawLine(tickX, startTick.y, tickX, tickEndY, tickPaint!!)
            // 限速文本
            var startY = tickEndY
            val valueRect = measureTextBounds(tickValues!![i], tickTextPaint!!)
            val valueHeight = valueRect.height().toFloat()
            val valueWidth = valueRect.width().toFloat()

            // drawText takes a baseline y, so y is advanced by the text height plus gap before
            // drawing to put the text below the tick. CENTER alignment centres it on tickX.
            startY += valueHeight + gap
            canvas.drawText(tickValues!![i], tickX, startY, tickTextPaint!!)
            // 单位文本
            val unitRect = measureTextBounds(tickUnits!![i], tickTextPaint!!)
            val unitHeight = unitRect.height().toFloat()
            val unitWidth = unitRect.width().toFloat()
            startY += unitHeight + gap
            canvas.drawText(tickUnits!![i], tickX, startY, tickTextPaint!!)

            // The hit area is as wide as the wider of the two texts and runs from the top of the
            // tick to the unit's baseline.
            val maxWidth = max(valueWidth, unitWidth)
            tickRects.add(
                RectF(
                    tickX - maxWidth / 2,
                    startTick.y,
                    tickX + maxWidth / 2,
                    startTick.y + tickLength + valueHeight + gap + unitHeight + gap
                )
            )
        }
        // 绘制绿色的进度条拉伸
        progressRect!!.right = thumbCenter!!.x + thumbRadius
        // progressRect keeps the track's left end and height, and its right edge was set just
        // above to the thumb's right edge, so the coloured part ends under the thumb.
        canvas.drawRoundRect(progressRect!!, trackRadius, trackRadius, progressPaint!!)
        // 绘制中心圆圈
        canvas.drawCircle(thumbCenter!!.x, thumbCenter!!.y, thumbRadius, thumbPaint!!)
        canvas.restoreToCount(clipRestoreCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // With AT_MOST or UNSPECIFIED, the real screen width of the current activity is used. The
        // cast requires that activity to be a FragmentActivity.
        if (specMode != MeasureSpec.EXACTLY) { //处理warp_content情况
            viewWidth = CommonUtils.getRealScreenSize((BaseApplication.currentActivity as FragmentActivity))[0];  //默认宽度为屏幕宽度
        }
        var viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (specHeightMode != MeasureSpec.EXACTLY) { //处理warp_content情况
            viewHeight = CommonUtils.getRealScreenSize((BaseApplication.currentActivity as FragmentActivity))[1];  //默认高度为屏幕高度
        }
        setMeasuredDimension(viewWidth, viewHeight);

        // 底部灰色的背景条矩形框
        trackRect = RectF(sidePadding, 0f, viewWidth - sidePadding, trackHeight)
        // All paints and rects are rebuilt on each measure, and onDraw relies on them being
        // non-null.
        trackPaint = Paint()
        trackPaint!!.style = Paint.Style.FILL
        trackPaint!!.color = CommonUtils.getApp().resources.getColor(
            R.color.app_color_08_FFFFFF
        )

        // 中心圆圈的位置
        thumbCenter = PointF()
        thumbCenter!!.x = trackRect!!.left + thumbRadius
        thumbCenter!!.y = thumbRadius
        thumbPaint = Paint()
        thumbPaint!!.style = Paint.Style.FILL
        thumbPaint!!.color = CommonUtils.getApp().resources.getColor(
            R.color.app_color_FF_FFFFFF
        )

        // 在灰色条上面绿色条
        progressRect = RectF(trackRect)
        progressPaint = Paint()
        progressPaint!!.style = Paint.Style.FILL
        progressPaint!!.color = CommonUtils.getApp().resources.getColor(
            R.color.app_color_FF_FF4700
        )

        // The usable width is divided into maxProgress - 1 gaps. For example, viewWidth 1080,
        // sidePadding 36 and thumbRadius 9 px with 5 ticks give (1080 - 72 - 18) / 4 = 247.5 px.
        tickSpacing = (viewWidth - sidePadding * 2 - 2 * thumbRadius) / (maxProgress - 1)
        tickPaint = Paint()
        tickPaint!!.style = Paint.Style.FILL_AND_STROKE
        tickPaint!!.strokeCap = Paint.Cap.ROUND
        tickPaint!!.color = CommonUtils.getApp().resources.getColor(
            R.color.app_color_FF_FFFFFF
        )

        tickPaint!!.strokeWidth = CommonUtils.dimensionPixelSize(R.dimen.len_2).toFloat()

        tickTextPaint = Paint()
        // With CENTER alignment, the x passed to drawText is the label's centre.
        tickTextPaint!!.textAlign = Paint.Align.CENTER
        tickTextPaint!!.textSize = CommonUtils.dimensionPixelSize(R.dimen.len_12).toFloat()
        tickTextPaint!!.color = CommonUtils.getApp().resources.getColor(
            R.color.app_color_FF_FFFFFF
        )

        // 更新中心点
        thumbCenter!!.x = sidePadding + thumbRadius + tickSpacing * progress
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the events go to the parent instead.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touchPoint = PointF(event.x, event.y)
                // The square around the thumb circle is used as its hit area.
                val circleRect = RectF(
                    thumbCenter!!.x - thumbRadius,
                    thumbCenter!!.y - thumbRadius,
                    thumbCenter!!.x + thumbRadius,
                    thumbCenter!!.y + thumbRadius
                )

                // 判断是否点击了中心圆圈
                if (circleRect.contains(touchPoint.x, touchPoint.y)) {
                    dragging = true
                    // Stops a scrolling parent from taking the later move events while the thumb
                    // is dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    dragging = false
                }
                // Returns true even when the thumb was missed, so the view still receives the
                // ACTION_UP that the label tap check needs.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // 1. 更新中心圆圈位置
                    thumbCenter!!.x = event.x
                    // 2. 校正边界（不超过左右边界）
                    if (thumbCenter!!.x < sidePadding + thumbRadius) {
                        // The left bound is tick 0's x. The right bound, viewWidth - sidePadding -
                        // thumbRadius, equals the last tick's x, since tickSpacing * (maxProgress
                        // - 1) spans the width minus both paddings and the thumb diameter.
                        thumbCenter!!.x = sidePadding + thumbRadius
                    }
                    if (thumbCenter!!.x > viewWidth - sidePadding - thumbRadius) {
                        thumbCenter!!.x = viewWidth - sidePadding - thumbRadius
                    }
                    // 3. 触发重绘
                    invalidate()
                    return true
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE,
            -> {
                // 停止拦截父容器事件
                parent.requestDisallowInterceptTouchEvent(false)
                // Kept so the listener receives the value from before this gesture.
                val preProgress = progress
                // Only ACTION_UP can select a tick by tapping its label area, and that works even
                // without a drag. The listener fires even when the same tick is tapped again.
                if (event.actionMasked == MotionEvent.ACTION_UP) for (i in tickRects.indices) {
                    if (tickRects[i].contains(event.x, event.y)) {
                        progress = i
                        thumbCenter!!.x = sidePadding + thumbRadius + tickSpacing * progress
                        onChangeListener.invoke(this, progress, preProgress)
                        invalidate()
                        return true
                    }
                }
                if (dragging) {
                    // Snaps to the nearest tick; for example, a thumb 1.6 spacings right of tick 0
                    // rounds to progress 2. ACTION_CANCEL after a drag snaps the same way.
                    progress = ((thumbCenter!!.x - sidePadding - thumbRadius) / tickSpacing).roundToInt()
                    thumbCenter!!.x = sidePadding + thumbRadius + tickSpacing * progress
                    onChangeListener.invoke(this, progress, preProgress)
                    invalidate()
                }
            }
        }
        return true
    }

    fun setViewEnable(isEnable: Boolean) {
        isEnabled = isEnable
        // 0.3 alpha marks the disabled state; onTouchEvent ignores touches while disabled.
        alpha = if (isEnable) 1.0f else 0.3f
    }

    /**
     * The default is a no-op, so invoke can be called without a null check.
     */
    var onChangeListener: ((sb: SpeedLimitSeekBar, progress: Int, lastProgress: Int) -> Unit) =
        { _, _, _ -> }

    // The name the cross device-detail screen uses for onChangeListener.
    var listener: (SpeedLimitSeekBar, Int, Int) -> Unit
        get() = onChangeListener
        set(value) {
            // Both names share this single field, so setting either one replaces the other.
            onChangeListener = value
        }

    // Thumb centre read by RunnableDispatcher; null until the first measure.
    val thumbCenterX: PointF?
        get() = thumbCenter

    // Puts the thumb on tick newProgress (same formula as onMeasure and onTouchEvent).
    fun moveThumbTo(newProgress: Int) {
        // Does nothing before the first measure and leaves progress unchanged, so the next
        // onMeasure puts the thumb back at the tick given by progress.
        thumbCenter?.x = sidePadding + thumbRadius + tickSpacing * newProgress
        invalidate()
    }

    // Replaces the tick labels; copies, so later edits of the last tick leave the callers' arrays alone.
    fun setTickData(values: Array<String>, units: Array<String>) {
        tickValues = values.copyOf()
        tickUnits = units.copyOf()
        invalidate()
    }

    // Shows the last tick's K value in M once it reaches 1024 (e.g. 2048 KB/s -> 2 MB/s, 1536 Kbps -> 1.5 Mbps).
    fun convertLastTickToMb() {
        val values = tickValues ?: return
        val units = tickUnits ?: return
        // Converts the tick at index maxProgress - 1, which is not necessarily the last element of
        // the arrays.
        val last = maxProgress - 1
        // A non-numeric label, such as the default user-defined entry, leaves both arrays as they
        // are.
        val kb = values[last].toFloatOrNull() ?: return
        if (kb < 1024) return
        val mb = kb / 1024
        // Whole results print without decimals; others are rounded to one decimal with a "." point
        // in every locale, so 1500 becomes 1500 / 1024 ≈ 1.46 → "1.5".
        values[last] = if (mb % 1f == 0f) mb.toInt().toString() else String.format(java.util.Locale.US, "%.1f", mb)
        // Only the first "K" is replaced, so "Kbps" becomes "Mbps" and a unit without a K stays
        // the same.
        units[last] = units[last].replaceFirst("K", "M")
        invalidate()
    }
}
