/*
 * Frame layout holding two centered text labels built from the same XML attributes, each wrapped
 * in a DelayedRecycler with opposite recycling flags. The attributes are read first because
 * createLabel copies the typeface, text, size, color and padding flag from this view's fields.
 * Measuring uses the given sizes when the width is exact. Otherwise the width comes from a label
 * whose recycling flag is true and the height from the tallest child.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.welmerex.terminal.widget.R
import com.welmerex.terminal.widget.core.MFTextView
import app.font.TypefaceCache
import kotlin.math.max

/**
 * 跑马灯
 */
class MFMarqueeView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr) {

    /**
     * Inside this class it stands in for View's measuredWidth; it holds the width chosen in
     * onMeasure before setMeasuredDimension.
     */
    private var measuredWidth: Int = 0

    private var measuredHeight: Int = 0

    private val includePadding: Boolean

    private val typeface: Typeface

    private val text: String

    private val textColor: Int

    private val textSize: Int

    private val firstLabel: DelayedRecycler

    private val secondLabel: DelayedRecycler

    init {
        context.obtainStyledAttributes(set, R.styleable.MFMarqueeView).apply {
            try {

                includePadding = getBoolean(R.styleable.MFMarqueeView_mf_marquee_padding, true)

                val mfFontValue = getInt(R.styleable.MFMarqueeView_mf_marquee_font, 0)
                // In the layout editor the default typeface is used instead of TypefaceCache.
                typeface = if (isInEditMode) {
                    Typeface.DEFAULT
                } else {
                    TypefaceCache.getTypeface(mfFontValue)
                }

                text = getString(R.styleable.MFMarqueeView_android_text) ?: ""

                // The color value itself, from a literal or a resource; white when omitted.
                textColor = getColor(R.styleable.MFMarqueeView_android_textColor, -1)

                // The size in pixels, from a literal or a resource; 32 px when omitted.
                textSize = getDimensionPixelSize(R.styleable.MFMarqueeView_android_textSize, 32)
            } finally {
                recycle()
            }
        }
        // The labels are created only after every attribute field is set, since createLabel reads
        // them. Both are added to this frame, so the second label is drawn over the first.
        firstLabel = DelayedRecycler(createLabel(ctx, this))
        firstLabel.recycling = false

        secondLabel = DelayedRecycler(createLabel(ctx, this))
        secondLabel.recycling = true
    }

    private companion object {

        /**
         * Builds a label that fills the frame with centered text, copies the view's text styling
         * onto it, and adds it as a child through addView before returning it.
         */
        private fun createLabel(context: Context, view: MFMarqueeView): MFTextView {
            return MFTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
                setTypeface(view.typeface)
                text = view.text
                setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize.toFloat())
                setTextColor(view.textColor)
                includePadding = view.includePadding
            }.apply(view::addView)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // With an exact width, both given sizes are used unchanged, and the children are measured
        // against them.
        if (widthMode == MeasureSpec.EXACTLY) {
            measureChildren(widthMeasureSpec, heightMeasureSpec)
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            var maxHeight = 0
            val childCount = childCount
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                // Each child is measured against the parent's unchanged specs, and the tallest
                // measured height becomes this view's height.
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                maxHeight = max(maxHeight, childView.measuredHeight)
            }
            // The width comes from the label flagged as recycling, and the second label wins when
            // both are flagged. With the flags set in init, the first step gives 0 and the second
            // replaces it with secondLabel's measured width. If neither is flagged the width stays
            // 0.
            measuredWidth = if (firstLabel.recycling) {
                (firstLabel.target as MFTextView).measuredWidth
            } else {
                0
            }
            measuredWidth = if (secondLabel.recycling) {
                (secondLabel.target as MFTextView).measuredWidth
            } else {
                measuredWidth
            }
            measuredHeight = maxHeight
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
