/*
 * Image view that, once it has a drawable, measures as a square whose side is the width spec's
 * size, so 300px wide gives 300x300. With no drawable it measures normally.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MFSquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable != null){
            var size = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(size, size)
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
