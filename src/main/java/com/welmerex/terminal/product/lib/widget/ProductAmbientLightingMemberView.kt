/*
 * Draws a horizontal bar of four equal segments and lets the user pick a level by tapping or
 * dragging. Segments whose index is at most progress are filled with the on colour, so progress 0
 * lights the first segment and 3 lights all four. The first segment has rounded left corners and
 * the last has rounded right corners. onMeasure sets itemWidth and itemHeight, onDraw lays out
 * fenceRects from them, and onTouchEvent hit-tests those rects, so touches map to segments only
 * after a measure and a draw. When a gesture ends, the listener gets the final level and the level
 * at its start.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R

/**
 * 氛围灯成员View
 */

class ProductAmbientLightingMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * These are packed ARGB ints, as Paint.color expects; toInt() keeps the bit pattern of values
     * above Int.MAX_VALUE.
     */
    private val colorOn = 0xDEFFFFFF.toInt()
    private val colorOff = 0xFF404043.toInt()
    private val fenceRects = ArrayList<RectF>()
    /**
     * The setter clamps to 0..maxProgress, one more than the last segment index, while the drag
     * code in onTouchEvent clamps to 0..3; any value from 3 up lights all four segments.
     */
    private val maxProgress = 4
    private val fenceCount = 4
    private val fenceGapValue = lazy {
        context.resources.getDimensionPixelSize(R.dimen.dp_3)
    }
    private val fenceRadiusValue = lazy {
        context.resources.getDimension(R.dimen.dp_4)
    }
    private val mFenceGap by fenceGapValue
    private val mFenceRadius by fenceRadiusValue
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left, so this
     * array rounds the left-hand corners and bottomRadii rounds the right-hand ones. Building it
     * reads mFenceRadius, so the dimension is resolved during construction.
     */
    private val topRadii =
        floatArrayOf(mFenceRadius, mFenceRadius, 0f, 0f, 0f, 0f, mFenceRadius, mFenceRadius)
    private val bottomRadii =
        floatArrayOf(0f, 0f, mFenceRadius, mFenceRadius, mFenceRadius, mFenceRadius, 0f, 0f)
    private val leftPath = Path()
    private val rightPath = Path()
    private var progressListener: (Int, Int) -> Unit = { _, _ -> }
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    init {
        for (index in 0 until fenceCount) {
            fenceRects.add(RectF())
        }
    }

    /**
     * 进度
     */
    var progress: Int = 0
        set(value) {
            field = value
            if (field < 0)
                field = 0
            if (field >= maxProgress) {
                field = maxProgress
            }
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val checkPoint = canvas.saveCount

        fenceRects.forEachIndexed { index, rect ->
            rect.top = paddingTop.toFloat()
            // Segments start one gap in from the left padding, with one gap between each pair.
            // Example: width 400 and gap 3 give itemWidth (400 - 15) / 4 = 96, so segment 1 spans
            // 102 to 198 when there is no padding.
            rect.left = (itemWidth * index + paddingLeft+ mFenceGap * (index+1)).toFloat()
            rect.right = rect.left + itemWidth
            rect.bottom = rect.top + itemHeight

            if (progress >= index) {
                // 已经选择的Fence
                paint.color = colorOn
            } else {
                paint.color = colorOff
            }

            when (index) {
                0 -> {
                    val checkPoint1 = canvas.saveCount
                    leftPath.reset()
                    leftPath.addRoundRect(rect, topRadii, Path.Direction.CW)
                    canvas.drawPath(leftPath, paint)
                    canvas.restoreToCount(checkPoint1)
                }
                fenceCount - 1 -> {
                    val checkPoint1 = canvas.saveCount
                    rightPath.reset()
                    rightPath.addRoundRect(rect, bottomRadii, Path.Direction.CW)
                    canvas.drawPath(rightPath, paint)
                    canvas.restoreToCount(checkPoint1)
                }
                else -> {
                    canvas.drawRect(rect, paint)
                }
            }
        }
        canvas.restoreToCount(checkPoint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY) {
            // Without an exact spec, width and height are taken from elements 0 and 1 of the array
            // returned by CommonUtils.getDisplaySize in edit mode, or by CommonUtils.getRealScreenSize otherwise.
            widthSize = if (isInEditMode) CommonUtils.getDisplaySize(context)[0] else CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity())[0]
        }
        // Integer division; the trailing gap and any remainder of the width stay empty at the
        // right end.
        itemWidth = (widthSize - mFenceGap * (fenceCount + 1)) / fenceCount

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = if (isInEditMode) CommonUtils.getDisplaySize(context)[1] else CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity())[1]
        }
        // The segments take the whole measured height, starting at paddingTop.
        itemHeight = heightSize
        setMeasuredDimension(widthSize, heightSize)
    }

    private var lastProgress = 0
    private var lastTouchX = 0f
    private var dragOffset = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent, for example a scrolling container, from taking over the
                // gesture until the finger lifts.
                parent.requestDisallowInterceptTouchEvent(true)
                lastProgress = progress
                lastTouchX = event.x
                dragOffset = 0f
                val x = event.x
                val y = event.y
                fenceRects.forEachIndexed { index, rectF ->
                    if (rectF.contains(x, y)) {
                        progress = index
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Half a segment width of movement adds 1 to dragOffset. With itemWidth 96, moving
                // 48 px right steps progress up by one and resets the accumulator, discarding any
                // overshoot.
                val offset = (event.x - lastTouchX) * 2 / itemWidth
                dragOffset += offset
                if (dragOffset <= -1f) {
                    progress--
                    if (progress < 0) {
                        progress = 0
                    }
                    dragOffset = 0f
                    invalidate()
                }
                if (dragOffset >= 1f) {
                    progress++
                    if (progress >= fenceRects.size) {
                        progress = fenceRects.size - 1
                    }
                    dragOffset = 0f
                    invalidate()
                }
                lastTouchX = event.x
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                dragOffset = 0f
                // Reported even when nothing changed, so the caller has to compare the two values
                // to detect a change.
                progressListener(progress, lastProgress)
            }
        }
        // Claims every event so the view keeps receiving the rest of the gesture.
        return true
    }

    fun setProgressChangeListener(block: (Int, Int) -> Unit) {
        progressListener = block
    }
}
