/*
 * Builds a text field with function icons from an inflated layout and styles it once from XML
 * attributes in init. The mode read there drives every later path: the focus listener, the text
 * watcher and both icon click handlers branch on the same inputMode. In mode 0 a clear icon and a
 * description label swap places as focus and text change. Mode 1 manages a show/hide eye for
 * password text. Modes 2 and 3 set the icon layout once in init and then ignore focus and text
 * events.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R
import kotlin.properties.Delegates

class MFInputView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, set, defStyleAttr) {

    // 0 普通模式, 1 密码编辑模式, 2 仅输入模式, 3 可点击模式
    private var inputMode: Int by Delegates.notNull()

    /**
     * Gives an empty string when the field's text is null, so callers never get null.
     */
    val inputText: String
        get() = inputView.text?.toString() ?: ""

    val inputView: EditText

    val funcContainer: LinearLayout

    val descFuncView: TextView

    val clearFuncView: ImageView

    val eyeFuncView: ImageView

    /**
     * Called first on every focus change of the input, before the mode-specific icon updates;
     * defaults to a no-op.
     */
    var focusListener: (focus: Boolean) -> Unit = {}

    /**
     * Same as assigning focusListener directly; the latest listener replaces the previous one.
     */
    fun setFocusChangeListener(listener: (focus: Boolean) -> Unit) {
        focusListener = listener
    }

    init {
        // The layout is inflated into this view first, because every findViewById below searches
        // inside it.
        inflate(ctx, R.layout.mf_input_view, this)
        orientation = HORIZONTAL
        inputView = findViewById(R.id.et_input)
        funcContainer = findViewById(R.id.ll_input_view_functions)
        descFuncView = findViewById(R.id.tv_desc_func)
        clearFuncView = findViewById(R.id.iv_clear_func)
        eyeFuncView = findViewById(R.id.iv_eye_func)
        context.obtainStyledAttributes(set, R.styleable.MFInputView).apply {
            try {

                // Values outside 0 to 3 match no branch in the layout setup below, but fall into
                // the else branch of both listeners and so behave like mode 0 there.
                inputMode = getInt(R.styleable.MFInputView_mf_mode, 0)

                val text = getString(R.styleable.MFInputView_android_text) ?: ""

                val textColor = getResourceId(
                    R.styleable.MFInputView_android_textColor, R.color.app_txt_color_FF_FFFFFF
                )

                // Only a resource id is taken here, as the fallback for getDimension below; a
                // literal size in XML leaves the font_16 id, and getDimension still reads the
                // literal directly.
                val textSize = getResourceId(
                    R.styleable.MFInputView_android_textSize, R.dimen.font_16
                )

                val hint = getString(R.styleable.MFInputView_android_hint) ?: ""

                val hintColor = getResourceId(
                    R.styleable.MFInputView_android_textColorHint,
                    R.color.app_txt_color_FF_FFFFFF
                )

                inputView.setText(text)
                // The size is applied in pixels, because getDimension already returns pixels and
                // must not be scaled again.
                inputView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, getDimension(
                        R.styleable.MFInputView_android_textSize,
                        inputView.resources.getDimension(textSize)
                    )
                )
                inputView.setTextColor(
                    getColor(
                        R.styleable.MFInputView_android_textColor,
                        inputView.resources.getColor(textColor)
                    )
                )

                inputView.hint = hint
                // In the layout editor the hint keeps its default color.
                if (!isInEditMode) {
                    inputView.setHintTextColor(inputView.resources.getColor(hintColor))
                }
                when (inputMode) {
                    // Input-only mode removes all icons and right-aligns the text; the end margin
                    // is zeroed so the text can reach the edge.
                    2 -> {
                        funcContainer.visibility = View.GONE
                        inputView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        (inputView.layoutParams as MarginLayoutParams).apply {
                            marginEnd = 0
                        }.apply {
                            // Reassigning the params makes the view lay itself out again with the
                            // changed margin.
                            inputView.layoutParams = this
                        }
                    }
                    3 -> {
                        eyeFuncView.visibility = View.GONE
                        descFuncView.visibility = View.VISIBLE
                    }
                    // Password mode starts masked; the eye starts unselected, so the first tap
                    // reveals the text.
                    1 -> {
                        eyeFuncView.visibility = View.VISIBLE
                        inputView.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                        inputView.transformationMethod = PasswordTransformationMethod.getInstance()
                        (eyeFuncView.layoutParams as MarginLayoutParams).apply {
                            // The eye gets a left margin of len_16 in pixels.
                            leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(context, R.dimen.len_16)
                        }.apply {
                            eyeFuncView.layoutParams = this
                        }
                    }
                    0 -> {
                        eyeFuncView.visibility = View.GONE
                    }
                }
            } finally {
                recycle()
            }
        }

        inputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            focusListener(hasFocus)
            // Modes 2 and 3 ignore focus, so their icons stay as set in init.
            when (inputMode) {
                2, 3 -> {

                }
                1 -> {
                    // Losing focus hides the eye, but gaining focus does not show it; the text
                    // watcher shows it once text changes while focused.
                    if (!hasFocus) {
                        eyeFuncView.visibility = View.GONE
                    }
                }
                else -> {
                    // Focus shows the clear icon in place of the description, and losing focus
                    // restores the description, whether or not the field holds text.
                    if (hasFocus) {
                        clearFuncView.visibility = View.VISIBLE
                        descFuncView.visibility = View.GONE
                    } else {
                        clearFuncView.visibility = View.GONE
                        descFuncView.visibility = View.VISIBLE
                    }
                }
            }
        }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (inputMode) {
                    2, 3 -> {

                    }
                    1 -> {
                        // Icons change only while focused, so setText on an unfocused field leaves
                        // them as they are.
                        if (inputView.isFocused) {
                            // The check is true for both null and empty text: null gives null !=
                            // false and empty gives true != false. Typing "a" gives false !=
                            // false, so the eye shows.
                            if (s?.isEmpty() != false) {
                                eyeFuncView.visibility = View.GONE
                            } else {
                                eyeFuncView.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        if (inputView.isFocused) {
                            // Same null-or-empty test: an empty focused field shows the
                            // description, and any text shows the clear icon instead.
                            if (s?.isEmpty() != false) {
                                clearFuncView.visibility = View.GONE
                                descFuncView.visibility = View.VISIBLE
                            } else {
                                clearFuncView.visibility = View.VISIBLE
                                descFuncView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })

        clearFuncView.setOnClickListener {
            // Clearing fires the text watcher; in mode 0 with focus, that hides the clear icon and
            // shows the description again.
            inputView.setText("")
        }

        eyeFuncView.setOnClickListener {
            // The selected state is the toggle: selected means the text is shown, unselected means
            // it is masked as set in init.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // The visible-password variation with HideReturnsTransformationMethod shows
                // characters as typed; the else branch restores the masked pair.
                inputView.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                inputView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                inputView.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                inputView.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }
}
