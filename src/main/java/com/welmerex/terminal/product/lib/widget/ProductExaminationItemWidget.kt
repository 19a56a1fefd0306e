/*
 * Displays one check-list entry whose look is driven by an integer state. Its texts come from XML
 * attributes at construction, are kept in fields, and are pushed into the views on every
 * updateState call. The constructor ends by calling updateState with the initial state 1, so every
 * view has its texts and visibility set before the widget is shown. Only the error tip view is
 * exposed for taps through clicks(), and isErrorState lets callers ask whether the current state
 * counts as a failure.
 */
package com.welmerex.terminal.product.lib.widget

import com.bumptech.glide.CommonUtils
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ProductExaminationItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var nameText: String? = null
    private var descOkText: String? = null
    private var descErrorText: String? = null
    private var okOperationText: String? = null
    private var errorOperationText: String? = null
    private val nameView: TextView
    private val descView: TextView
    val okTipView: TextView
    private val errorTipView: TextView
    private val correctIcon: ImageView
    private val loadingIcon: ImageView

    /**
     * 0:loading
     * 1:已正常
     */
    private var state = 1
    /**
     * When this is false, isErrorState reports false whatever the state is.
     */
    private var examinationEnabled = true
    /**
     * This is true for states 0, 2 and 4 while examination is enabled, and states 1 and 3 never
     * count as errors.
     */
    val isErrorState: Boolean
        get() = state != 1 && state != 3 && examinationEnabled

    /**
     * The text is only stored here, and the description shows it on the next updateState call with
     * a state other than 1 or 3.
     */
    fun setDescErrorText(errorTxt: String) {
        descErrorText = errorTxt
    }

    fun setExaminationState(enable: Boolean) {
        examinationEnabled = enable
    }

    fun updateState(state: Int) {
        this.state = state
        nameView.text = nameText ?: ""
        okTipView.text = okOperationText ?: ""
        errorTipView.text = errorOperationText ?: ""
        // States 1 and 3 show the ok description in the muted color resource, and every other
        // state shows the error description in the error color resource.
        val ok = state == 1 || state == 3
        if (ok) {
            descView.text = descOkText ?: ""
            descView.setTextColor(context.resources.getColor(R.color.app_txt_color_30_FFFFFF))
        } else {
            descView.text = descErrorText ?: ""
            descView.setTextColor(context.resources.getColor(R.color.app_txt_color_FF_FF4700))
        }
        // State 0 shows only the loading icon, 1 only the correct icon, 2 none of the four
        // indicators, 3 the ok tip and 4 the error tip. Any other value throws after the state
        // field and the texts have already been updated.
        when (this.state) {
            0 -> {
                okTipView.visibility = GONE
                errorTipView.visibility = GONE
                correctIcon.visibility = GONE
                loadingIcon.visibility = VISIBLE
                // Any animation on the icon is cleared before CommonUtils.startRotateAnimation is
                // given the icon and 1000L.
                loadingIcon.clearAnimation()
                CommonUtils.startRotateAnimation(loadingIcon, 1000L)
            }

            1 -> {
                okTipView.visibility = GONE
                errorTipView.visibility = GONE
                correctIcon.visibility = VISIBLE
                loadingIcon.clearAnimation()
                loadingIcon.visibility = GONE
            }

            2 -> {
                okTipView.visibility = GONE
                errorTipView.visibility = GONE
                correctIcon.visibility = GONE
                loadingIcon.visibility = GONE
            }

            3 -> {
                okTipView.visibility = VISIBLE
                errorTipView.visibility = GONE
                correctIcon.visibility = GONE
                loadingIcon.clearAnimation()
                loadingIcon.visibility = GONE
            }

            4 -> {
                okTipView.visibility = GONE
                errorTipView.visibility = VISIBLE
                correctIcon.visibility = GONE
                loadingIcon.clearAnimation()
                loadingIcon.visibility = GONE
            }

            else -> throw IllegalArgumentException("state is invalid")
        }
    }

    fun clicks(): Observable<Unit> {
        // throttleFirst passes the first tap and drops any taps in the next 500 ms, so taps at 0,
        // 200 and 600 ms emit at 0 and 600.
        return errorTipView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
    }

    init {
        inflate(context, R.layout.product_examination_item_view, this)
        nameView = findViewById(R.id.tv_item_name)
        descView = findViewById(R.id.tv_item_desc)
        okTipView = findViewById(R.id.tv_item_state_ok_operation_tips)
        errorTipView = findViewById(R.id.tv_item_state_error_operation_tips)
        correctIcon = findViewById(R.id.iv_item_state_correct)
        loadingIcon = findViewById(R.id.iv_item_state_loading)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductExaminationItemWidget)
        try {
            nameText = array.getString(R.styleable.ProductExaminationItemWidget_name)
            descOkText = array.getString(R.styleable.ProductExaminationItemWidget_descOk)
            descErrorText = array.getString(R.styleable.ProductExaminationItemWidget_descError)
            okOperationText = array.getString(R.styleable.ProductExaminationItemWidget_okOperation)
            errorOperationText = array.getString(R.styleable.ProductExaminationItemWidget_errorOperation)
        } finally {
            array.recycle()
        }
        updateState(state)
    }
}
