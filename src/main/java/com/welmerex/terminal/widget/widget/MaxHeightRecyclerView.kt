/*
 * RecyclerView whose height never exceeds maxHeight. Every measure pass replaces the parent's
 * height spec with AT_MOST maxHeight, so 500px of content under a 300px limit measures 300px tall.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.widget.R

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_252)

    init {
        // android:maxHeight is read as a resource reference and converted to pixels, with len_252
        // used when it is absent; recycle runs even if the lookup throws.
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).run {
            runCatching {
                maxHeight =
                    getResourceId(R.styleable.MaxHeightRecyclerView_android_maxHeight, R.dimen.len_252).run {
                        this@MaxHeightRecyclerView.resources.getDimensionPixelOffset(this)
                    }
            }
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }

}
