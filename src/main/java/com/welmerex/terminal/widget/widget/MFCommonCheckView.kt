/*
 * Shows a checkbox image from a fixed drawable and switches its look through the drawable level, 1
 * for checked and 0 for unchecked. setChecked does nothing once the image has been cleared.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welmerex.terminal.widget.R

class MFCommonCheckView
@JvmOverloads
constructor(
        val ctx: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(ctx, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.mf_bg_black_checkbox_selector)
    }

    fun setChecked(checked: Boolean) {
        if (null == drawable) {
            return
        }

        drawable.level = if (checked) 1 else 0
    }
}
