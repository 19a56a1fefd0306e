/*
 * A bottom-anchored, non-cancelable alert that turns each entry of alertItems into a centred,
 * full-width TextView in the container, in list order, with a sure button labelled from the
 * arguments bundle. Each entry's margins, font size, colour, line spacing and boldness start from
 * fixed resources and are replaced by its owner's attributes when present. An owner that is a
 * ClickableSpanItem also gets a clickable span over the first match of its span text. alertItems
 * must be filled before initViews runs, because entries added later are never laid out.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MFCommonAlertDialog : BaseDialogFragment() {
    internal lateinit var containerView: LinearLayout
    internal lateinit var sureView: Button

    var sureAction: () -> Unit = {}
    val cancelAction: () -> Unit = {}
    val alertItems = arrayListOf<ClickAction>()
    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.mf_common_alert_dialog
    }

    override fun initData() {
        val args = arguments
        if (args != null) {
            val sureTitle = args.getString("SureButton")
            sureView.text = sureTitle ?: ""
        }
    }

    override fun initViews(root: View) {
        containerView = root.findViewById(R.id.ll_mf_common_alert_list)
        sureView = root.findViewById(R.id.btn_mf_common_alert_dlg_sure)

        // With an empty list the container stays empty and only the sure button remains.
        alertItems.forEach {
            var topMarginR = R.dimen.len_20
            var bottomMarginR = R.dimen.len_16
            var fontSizeR = R.dimen.font_14
            var textColorR = R.color.app_color_60_FFFFFF
            var leftMarginR = R.dimen.len_18
            var rightMarginR = R.dimen.len_18
            var lineSpacingR = R.dimen.len_4
            var boldFlag = false
            // An item's attribute set overrides the default margins, font and colour
            it.owner?.let { attr ->
                topMarginR = attr.topSpaceSize
                bottomMarginR = attr.bottomSpaceSize
                fontSizeR = attr.textSize
                textColorR = attr.textColor
                leftMarginR = attr.leftSpaceSize
                rightMarginR = attr.rightSpaceSize
                lineSpacingR = attr.lineSpaceSize
                boldFlag = attr.bold
            }
            val textView = TextView(context)
            textView.setTextColor(resources.getColor(textColorR))
            val fontSize = resources.getDimensionPixelSize(fontSizeR)
            // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps
            // it from being scaled again as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            val lineSpacing = resources.getDimensionPixelSize(lineSpacingR).toFloat()
            // Adds a fixed number of pixels between lines, and the 1.0 multiplier leaves normal
            // spacing unchanged.
            textView.setLineSpacing(lineSpacing, 1.0f)
            textView.gravity = Gravity.CENTER
            if (boldFlag) {
                textView.paint?.isFakeBoldText = true
            }
            val text = it.label
            val attr = it.owner
            if (attr is ClickableSpanItem) {
                val linkText = attr.span
                // A case-sensitive first match, e.g. label "Read the terms" with span "terms"
                // gives start 9 and end 14; an empty span text gives 0 and 0, so it fails the
                // check below and the label stays plain.
                val start = text.indexOf(linkText, ignoreCase = false)
                val end = start + linkText.length
                if (start != -1 && end > start && end <= text.length) {
                    val span = DialogClickableSpan(this, attr, 0)
                    val ssb = SpannableString(text)
                    ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // ClickableSpan only receives taps with LinkMovementMethod set, and the
                    // transparent highlight hides the tap highlight colour.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.highlightColor = resources.getColor(android.R.color.transparent)
                    textView.setText(ssb)
                } else {
                    textView.text = text
                }
            } else {
                textView.text = text
            }
            val action = it
            // The whole text view also reacts to taps, throttled to one per 500 ms, by calling the
            // entry's click.
            disposables.add(
                textView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { action.click() }
            )

            // The width is replaced with MATCH_PARENT, and the four margins come from the chosen
            // dimension resources.
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT
            lp.leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(leftMarginR)
            lp.topMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(topMarginR)
            lp.rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(rightMarginR)
            lp.bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottomMarginR)
            containerView.addView(textView, lp)
        }

        disposables.add(
            sureView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // sureAction runs before dismiss, so onDismiss's cancelAction follows it.
                    sureAction()
                    dismiss()
                }
        )
    }

    override fun setupWindow(window: Window) {
        isCancelable = false

        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * cancelAction runs on every dismissal, including the one triggered by the sure button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        cancelAction()
        disposables.clear()
        super.onDismiss(dialog)
    }
}
