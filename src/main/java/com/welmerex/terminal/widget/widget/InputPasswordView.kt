/*
 * Compound password field inflated from a layout: an EditText with a tips label, a clear icon, a
 * show/hide eye icon and an underline. Focus and text-change listeners keep the clear icon shown
 * only while the field is focused and non-empty, and the underline only while focused. Tapping the
 * eye reports the mode to clearTextListener, then applies it through setClearText.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import android.text.TextWatcher
import com.welmerex.terminal.widget.R

class InputPasswordView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
    private val tipsView: TextView
    val inputView: EditText
    val clearView: ImageView
    val eyeView: ImageView
    val focusState: (hasFocus: Boolean) -> Unit = {}

    var clearTextListener: (clearText: Boolean) -> Unit = {}

    /**
     * Never null: an EditText with null text yields an empty string.
     */
    val inputText: String
        get() = inputView.text?.toString() ?: ""

    init {
        View.inflate(context, R.layout.view_input_password, this)
        tipsView = findViewById(R.id.tv_input_tips)
        inputView = findViewById(R.id.et_password)
        clearView = findViewById(R.id.iv_edit_clear)
        eyeView = findViewById(R.id.iv_edit_eye)
        val line = findViewById<View>(R.id.v_line)
        // Both start hidden; the focus and text listeners below are the only places that show them
        // again.
        clearView.isVisible = false
        line.isVisible = false
        inputView.setOnFocusChangeListener { _, hasFocus ->
            focusState(hasFocus)
            clearView.isVisible = hasFocus && inputText.isNotEmpty()
            line.isVisible = hasFocus
        }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(it: Editable) {
                // Rechecked on every edit because focus does not change while typing, e.g.
                // deleting the last character hides the icon even though the field keeps focus.
                clearView.isVisible = inputView.hasFocus() && it.isNotEmpty()
                line.isVisible = inputView.hasFocus()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        clearView.setOnClickListener {
            // The icon is hidden after the clear.
            inputView.text = null
            clearView.isVisible = false
        }
        eyeView.setOnClickListener {
            // True when the text is currently shown in plain form, so a tap while shown passes
            // true, which masks it, and a tap while masked passes false, which reveals it.
            val clearText = inputView.transformationMethod is HideReturnsTransformationMethod
            clearTextListener.invoke(clearText)
            setClearText(clearText)
        }
    }

    /**
     * Passing true masks the text and shows the closed-eye icon; false shows plain text and the
     * open-eye icon.
     */
    fun setClearText(clearText: Boolean) {
        if (clearText) {
            eyeView.setImageResource(R.drawable.ic_20_eyeclose)
            inputView.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            eyeView.setImageResource(R.drawable.ic_20_eyeopen)
            inputView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation is switched.
        inputView.setSelection(inputView.text.length)
    }

    fun setHint(text: String?) {
        inputView.hint = text
    }

    fun setHint(res: Int) {
        inputView.setHint(res)
    }

    fun setInputText(text: String) {
        inputView.setText(text)
        // The cursor moves to the end only for non-empty text; the length falls back to 0 if the
        // text is null.
        if (!TextUtils.isEmpty(text)) inputView.setSelection(inputView.text?.toString()?.length ?: 0)
    }

    fun setInputTips(tips: String?) {
        // The tips label becomes visible on any call, even with null text, and nothing in this
        // class hides it again.
        tipsView.isVisible = true
        tipsView.text = tips
    }

    fun setInputTips(res: Int) {
        tipsView.isVisible = true
        tipsView.setText(res)
    }

    fun setOnClearTextListener(listener: (text: Boolean) -> Unit) {
        clearTextListener = listener
    }

}
