/*
 * A settings row with a title, a warning line, a password input and an optional right-hand icon,
 * configured from WanTextInputItem attributes. When wanShowRightIcon is true, the icon shows and
 * the password input is disabled; otherwise the icon is hidden and input is enabled. setWarningTxt
 * shows the warning only for non-empty text.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.InputPasswordView

class WanPasswordItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val titleView: TextView
    val warningView: TextView
    val passwordView: InputPasswordView

    init {
        inflate(context, R.layout.overseas_wan_pass_item_widget, this)
        titleView = findViewById(R.id.txt_item_title)
        warningView = findViewById(R.id.txt_item_warning)
        passwordView = findViewById(R.id.txt_item_hint)

        val imageView = findViewById<ImageView>(R.id.iv_item_right)

        // The typed array must be recycled, and the finally block does so even if reading an
        // attribute throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.WanTextInputItem)
        // The hint colour comes from the current fragment activity's resources, not from context,
        // so an activity must be current when this row is built.
        val hintColor = CommonUtils.currentFragmentActivity().getResources().getColor(R.color.app_color_60_FFFFFF)
        try {
            val title = a.getString(R.styleable.WanTextInputItem_android_text)
            val hint = a.getString(R.styleable.WanTextInputItem_hintText)
            val warning = a.getString(R.styleable.WanTextInputItem_warningText)
            val isShowRightImage = a.getBoolean(R.styleable.WanTextInputItem_wanShowRightIcon, false)

            titleView.text = title
            warningView.text = warning
            // The warning starts hidden even when warningText is set in XML; only setWarningTxt
            // can show it.
            warningView.visibility = View.GONE
            passwordView.setHint(hint)
            passwordView.inputView.setHintTextColor(hintColor)

            if (isShowRightImage) {
                imageView.visibility = View.VISIBLE
                passwordView.isEnabled = false
            } else {
                imageView.visibility = View.GONE
                passwordView.isEnabled = true
            }
        } finally {
            a.recycle()
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setContent(content: String) {
        passwordView.setInputText(content)
    }

    fun setContentHint(hint: String) {
        passwordView.setHint(hint)
    }

    fun setWarningTxt(warningText: String?) {
        // Null or empty text hides the warning and leaves the old text in place; any other value
        // shows the warning and replaces its text.
        if (warningText.isNullOrEmpty()) {
            warningView.visibility = View.GONE
        } else {
            warningView.visibility = View.VISIBLE
            warningView.text = warningText
        }
    }
}
