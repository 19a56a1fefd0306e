/*
 * Inflates a fixed layout into this LinearLayout and exposes its input field and text view so
 * callers can read the code and wire the text view. Both are assigned during construction.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R

class MFCommonVerificationCodeView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    lateinit var codeEditView: EditText
    lateinit var codeTextView: TextView

    init {
        View.inflate(ctx, R.layout.mf_common_verification_code_view, this)
        codeEditView = findViewById(R.id.et_verification_code)
        codeTextView = findViewById(R.id.tv_verification_code)
    }
}
