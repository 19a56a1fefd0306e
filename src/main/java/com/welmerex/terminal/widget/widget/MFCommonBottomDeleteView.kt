/*
 * Inflates a bottom bar holding a delete button and icon, and keeps the bar and both children
 * enabled or disabled together through setViewEnable, starting disabled.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.welmerex.terminal.widget.R

class MFCommonBottomDeleteView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val deleteButton: Button
    private val deleteIcon: ImageView

    init {
        View.inflate(ctx, R.layout.mf_common_bottom_delete_view, this)

        deleteButton = findViewById(R.id.btn_delete)
        deleteIcon = findViewById(R.id.iv_delete)

        // With the button not clickable, touches on it are not consumed by it and are left to this
        // FrameLayout.
        deleteButton.isClickable = false

        setViewEnable(false)
    }


    fun setViewEnable(enable: Boolean) {
        this.isEnabled = enable
        deleteButton.isEnabled = enable
        deleteIcon.isEnabled = enable
    }
}
