/*
 * Text view that sets its typeface from an index attribute. When includePadding is off, it sizes
 * and draws itself to the tight pixel bounds of its text instead of the normal font metrics.
 * measureTextBounds fills the shared textBounds rect, which onMeasure uses for the size and onDraw
 * for the text origin.
 */
package com.welmerex.terminal.widget.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welmerex.terminal.widget.R
import app.font.TypefaceCache

open class MFTextView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(ctx, set, defStyle) {

    var includePadding = true

    private val textPaint = Paint()

    private val textBounds = Rect()

    init {
        val ta: TypedArray = context.obtainStyledAttributes(set, R.styleable.MFTextView)
        try {
            val fontIndex: Int = ta.getInt(R.styleable.MFTextView_mf_font, 0)
            includePadding = ta.getBoolean(R.styleable.MFTextView_mf_padding, true)
            // In the layout editor preview the default typeface is kept.
            if (!isInEditMode) {
                typeface = TypefaceCache.getTypeface(fontIndex)
            }
        } finally {
            ta.recycle()
        }
    }

    private fun measureTextBounds(): String {
        val text = this.text.toString()
        val textLength: Int = text.length
        textPaint.textSize = this.textSize
        textPaint.typeface = this.typeface
        textPaint.getTextBounds(text, 0, textLength, this.textBounds)
        // For empty text the width is forced to 0 by setting right equal to left.
        if (textLength == 0) {
            this.textBounds.right = this.textBounds.left
        }
        return text
    }

    override fun onDraw(canvas: Canvas) {
        if (!includePadding) {
            val text = measureTextBounds()
            val left: Int = textBounds.left
            val bottom: Int = textBounds.bottom
            // After the offset the rect starts at (0,0), and the baseline is drawn at the offset
            // bottom minus the original bottom. Example: top -20, bottom 5, left 2 gives an offset
            // bottom of 25, so the text is drawn at x -2, y 20, and the glyph top lands on y 0.
            textBounds.offset(-left, -textBounds.top)
            textPaint.isAntiAlias = true
            textPaint.color = this.currentTextColor
            canvas.drawText(
                text,
                -left.toFloat(),
                (textBounds.bottom - bottom).toFloat(), textPaint
            )
            return
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!includePadding) {
            measureTextBounds()
            // The measure specs are ignored, and the size is exactly the text's ink box. Example:
            // top -20 and bottom 5 give a height of 25.
            setMeasuredDimension(
                this.textBounds.right - textBounds.left,
                -textBounds.top + textBounds.bottom
            )
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setMFText(text: CharSequence?) {
        setText(text)
        // New text can change the tight bounds that onMeasure uses when includePadding is off.
        requestLayout()
    }

    fun setTypeface(type: Int) {
        this.setTypeface(TypefaceCache.getTypeface(type))
    }

}
