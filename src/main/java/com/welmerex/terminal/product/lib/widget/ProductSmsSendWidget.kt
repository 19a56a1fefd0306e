/*
 * Wraps an inflated message entry area made of an EditText for the text, a TextView that can
 * replace it as a mask, and a send button. Callers set the hint, colour, length limit, maximum
 * height and focus, and read the text back with getContent. Send taps go to onSendClick, which the
 * button's listener reads on every tap, so setSendClick can replace it at any time.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R

class ProductSmsSendWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyleAttr) {
    var onSendClick: () -> Unit = {}

    private val contentEditText: EditText
    private val contentMaskView: TextView
    private val sendButton: Button

    // 给内部editText设置最大高度
    private val constraintLayout: ConstraintLayout

    init {
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they would find none of the children.
        inflate(context, R.layout.product_sms_send_view, this)
        constraintLayout = this.findViewById(R.id.constraint_layout)
        contentEditText = this.findViewById(R.id.et_msg_content)
        contentMaskView = this.findViewById(R.id.tv_msg_content_mask)
        sendButton = this.findViewById(R.id.btn_send)
        sendButton.apply {
            setOnClickListener { onSendClick() }
        }
    }

    fun setHint(hint: String) {
        contentEditText.hint = hint
    }

    fun setContentColor(color: Int) {
        contentEditText.setTextColor(color)
    }

    fun setContentMaxHeight(@DimenRes maxHeight: Int) {
        // The dimension resource is turned into a pixel size and set as the ConstraintLayout's
        // maximum height, so the container stops growing at that size however much text is typed.
        constraintLayout.maxHeight = CommonUtils.dimensionPixelSize(maxHeight)
    }

    fun setContentMask(isMask: Boolean) {
        // Exactly one of the editor and the mask is visible. Masking only hides the editor and
        // keeps its text, so getContent still returns it.
        if (isMask) {
            this.contentEditText.isVisible = false
            this.contentMaskView.isVisible = true
        } else {
            this.contentEditText.isVisible = true
            this.contentMaskView.isVisible = false
        }
    }

    fun setContentMaskContent(content: String) {
        this.contentMaskView.text = content
    }

    /**
     * 给内部 editText设置输入最大长度
     */
    fun setMaxContentLength(length: Int) {
        // This replaces every filter already on the editor with a single length filter; with a
        // length of 70, pasted text of 100 characters is cut to 70.
        val filter = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                length
            )
        )
        contentEditText.filters = filter
    }

    fun setContent(content: String) {
        contentEditText.setText(content)
    }

    fun getContent(): String {
        // Returns an empty string when the editor has no text object.
        return contentEditText.text?.toString().orEmpty()
    }

    fun setContentRequestFocus(isRequestFocus: Boolean) {
        if (isRequestFocus) {
            contentEditText.requestFocus()
        } else {
            contentEditText.clearFocus()
        }
    }

    fun setSendClick(click: () -> Unit) {
        onSendClick = click
    }

    fun setSendViewEnable(enabled: Boolean) {
        sendButton.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
