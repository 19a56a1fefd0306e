/*
 * Builds a confirm dialog that sits at the bottom of the screen and cannot be cancelled. initViews
 * turns each queued ConfirmActionItem into a full-width, centered text row, styled from the item's
 * attrs or from built-in dimension and color defaults, and it wires the sure and cancel buttons.
 * initData copies the button captions from the "SureButton" and "CancelButton" arguments. Each
 * click stream is throttled to one event per 500 ms and routed to ConfirmClickConsumer or
 * ConfirmDialogClickListener. The subscriptions are held in disposables until dismissal, and items
 * must be filled before initViews runs.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MFCommonConfirmDialog : BaseDialogFragment() {
    private lateinit var mContainerViewGroup : LinearLayout
    private lateinit var mSureView : Button
    private lateinit var mCancelView : Button

    /**
     * These are assignable callbacks; dismissAction is invoked at the start of onDismiss.
     */
    var sureAction: () -> Unit = {}
    val cancelAction: () -> Unit = {}
    var dismissAction: () -> Unit = {}
    override fun getLayoutId(): Int = R.layout.mf_common_confirm_dialog
    val items = ArrayList<ConfirmActionItem>()
    val disposables = CompositeDisposable()

    /**
     * Writes to the buttons assigned in initViews, so it needs initViews to have run first. With
     * no arguments bundle the captions keep their layout text, and a missing key sets an empty
     * caption.
     */
    override fun initData() {
        val defaultBundle = arguments
        if (null == defaultBundle) {
            return
        }

        val sure = defaultBundle.getString("SureButton")
        val cancel = defaultBundle.getString("CancelButton")

        mSureView.text = sure ?: ""
        mCancelView.text = cancel ?: ""
    }

    override fun initViews(view: View) {
        mContainerViewGroup = view.findViewById(R.id.ll_mf_common_confirm_list)
        mSureView = view.findViewById(R.id.btn_mf_confirm_dlg_sure)
        mCancelView = view.findViewById(R.id.btn_mf_confirm_dlg_cancel)

        val context = context
        items.forEach {
            // These are resource-id defaults, and all of them are replaced together when the item
            // has attrs.
            var top = R.dimen.len_20
            var left = R.dimen.len_18
            var right = R.dimen.len_18
            var bottom = R.dimen.len_16

            var size = R.dimen.font_14
            var textColor = R.color.app_color_60_FFFFFF
            var lineSpacing = R.dimen.len_4
            var isBold = false

            it.attrs?.also { attr ->
                top = attr.topSpaceSize
                left = attr.leftSpaceSize
                right = attr.rightSpaceSize
                bottom = attr.bottomSpaceSize

                size = attr.textSize
                textColor = attr.textColor
                lineSpacing = attr.lineSpaceSize
                isBold = attr.bold
            }

            val textView = TextView(context)

            textView.setTextColor(resources.getColor(textColor))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(size).toFloat())
            textView.setLineSpacing(resources.getDimensionPixelSize(lineSpacing).toFloat(), 1f)
            textView.gravity = Gravity.CENTER

            // Bold is simulated with fake bold on the paint, so it works with any typeface.
            if (isBold) {
                textView.paint?.also { paint ->
                    paint.isFakeBoldText = true
                }
            }

            // also returns attrs itself, so the run block below executes only when attrs is null;
            // in that case the text is shown plain.
            it.attrs?.also { atr ->
                val text = it.text

                // Only ClickableSpanItem attrs add a link. Other attrs style the row but leave the
                // text plain, and return@also leaves just this block.
                val extra = atr as? ClickableSpanItem
                if (null == extra) {
                    textView.text = text
                    return@also
                }

                val spanTitle = extra.span
                // Links the first occurrence only. The text "Agree to the policy" with the span
                // "policy" gives start 13 and end 19.
                val start = text.indexOf(spanTitle)
                val end = start + spanTitle.length

                if (-1 == start) {
                    textView.text = text
                    return@also
                }
                if (end <= start) {
                    textView.text = text
                    return@also
                }
                if (end > text.length) {
                    textView.text = text
                    return@also
                }

                // A tap on the linked range is delivered to DialogClickableSpan; taps elsewhere
                // reach the row's click stream below.
                val span = DialogClickableSpan(this, extra, 2)
                val str = SpannableString(text)
                str.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = resources.getColor(android.R.color.transparent)
                textView.text = str
            } ?: kotlin.run {
                textView.text = it.text
            }

            // Each row reports its own item to ConfirmClickConsumer, at most once per 500 ms.
            disposables.add(textView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ConfirmClickConsumer(this, it, 0)))

            val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Rows fill the container width while their height wraps the text, so the centered
            // gravity centers the text across the full row.
            params.width =  MATCH_PARENT
            params.leftMargin = CommonUtils.dimensionPixelSize(left)
            params.topMargin = CommonUtils.dimensionPixelSize(top)
            params.rightMargin = CommonUtils.dimensionPixelSize(right)
            params.bottomMargin = CommonUtils.dimensionPixelSize(bottom)

            mContainerViewGroup.addView(textView, params)
        }

        // The sure button passes 0 and the cancel button passes 1 to the same listener type.
        disposables.add(mSureView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ConfirmDialogClickListener(this, 0)))
        disposables.add(mCancelView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ConfirmDialogClickListener(this, 1)))
    }

    override fun setupWindow(window: Window) {
        // Gravity is the only window attribute changed here; it places the dialog at the bottom of
        // the screen.
        setCancelable(false)
        window.attributes?.also {
            it.gravity = Gravity.BOTTOM
            window.attributes = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs first, and the subscriptions are disposed before the base class
        // dismisses the dialog.
        dismissAction()

        disposables.clear()

        super.onDismiss(dialog)
    }
}
