/*
 * Bottom-anchored, non-cancelable dialog that turns each ConfirmActionItem into a styled TextView
 * with optional tappable substrings, and adds sure and cancel buttons. initViews builds the rows
 * and subscribes throttled clicks; initData then sets the button labels from arguments, and
 * onDismiss clears the subscriptions.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ProtocolUpdateDialog : BaseDialogFragment() {

    lateinit var mContainerViewGroup:LinearLayout

    lateinit var mSureView:Button

    lateinit var mCancelView:Button

    var sureAction:()->Unit = {}

    var cancelAction:()->Unit = {}

    val dismissAction:()-> Unit = {}

    /**
     * This list is read only in initViews, so items added after the views are built never appear.
     */
    val confirmItems = arrayListOf<ConfirmActionItem>()

    /**
     * Holds every click subscription so onDismiss can drop them together; clear leaves the
     * container reusable.
     */
    val disposables = CompositeDisposable()

    override fun getLayoutId() = R.layout.protocol_update_dialog

    override fun initData() {
        // Null arguments keep the layout's button texts, and a missing key yields an empty label.
        // mSureView must already be assigned by initViews.
        arguments?.also {
            val sureStr = it.getString("SureButton")
            val cancelStr = it.getString("CancelButton")
            mSureView.text = sureStr ?: ""
            mCancelView.text = cancelStr ?: ""
        }
    }

    override fun initViews(root: View) {
        mContainerViewGroup = root.findViewById(R.id.ll_mf_common_confirm_list)
        mSureView = root.findViewById(R.id.btn_mf_confirm_dlg_sure)
        mCancelView = root.findViewById(R.id.btn_mf_confirm_dlg_cancel)
        for (item in confirmItems){
            // These defaults are resource ids, not pixels or colors; when the item has attrs, all
            // of them are replaced together.
            var left = R.dimen.len_18
            var top = R.dimen.len_20
            var right = R.dimen.len_18
            var bottom = R.dimen.len_16
            var fontsize = R.dimen.font_14
            var color = R.color.app_color_60_FFFFFF
            var lineSpacing = R.dimen.len_4
            var bold = false
            item.attrs?.also {
                left = it.leftSpaceSize
                top = it.topSpaceSize
                right = it.rightSpaceSize
                bottom = it.bottomSpaceSize
                fontsize = it.textSize
                color = it.textColor
                lineSpacing = it.lineSpaceSize
                bold = it.bold
            }
            TextView(context).also {
                it.setTextColor(resources.getColor(color))
                // getDimensionPixelSize already converts to pixels, so the unit must be PX to
                // avoid scaling the size a second time.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(fontsize).toFloat())
                it.setLineSpacing(resources.getDimensionPixelSize(lineSpacing).toFloat(),1f)
                it.gravity = Gravity.CENTER
                if (bold) {
                    it.paint?.also { paint->
                        paint.isFakeBoldText = true
                    }
                }
                var formatText = item.text
                val clickColor = resources.getColor(android.R.color.transparent)
                val spannableText = SpannableString(formatText)
                // Only ItemGroupSpec attrs get clickable spans; null or other attrs show the text
                // as is.
                item.attrs.let {attr ->
                    if(attr is ItemGroupSpec){
                        for (itemSpec in attr.items){
                            val spanString = itemSpec.span
                            // Only the first occurrence is linked: in "Read the Terms", the span
                            // "Terms" gives start 9 and end 14.
                            val start: Int = formatText.indexOf(spanString, 0, /*ignoreCase*/false)
                            val end: Int = start + spanString.length
                            // A missing or empty span string is skipped instead of reaching
                            // setSpan.
                            if (start == -1 || end <= start || end > formatText.length) {
                                continue
                            }
                            var clickableSpan = object : ClickableSpan(){
                                override fun onClick(widget: View) {
                                    itemSpec.spanClick.invoke()
                                }
                            }
                            spannableText.setSpan(clickableSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            // LinkMovementMethod delivers taps to the ClickableSpan, and the
                            // transparent highlight hides the tap highlight.
                            it.movementMethod = LinkMovementMethod.getInstance()
                            it.setHighlightColor(clickColor)
                            it.text = spannableText
                        }
                        it.text = spannableText
                    }else{
                        it.text = formatText
                    }
                }
                // Only the first tap in each 500 ms window runs the item's click; the subscription
                // is kept so it can be cleared on dismiss.
                it.clicks().throttleFirst(500,TimeUnit.MILLISECONDS)
                    .subscribe {
                        item.click.invoke()
                    }.also {d->
                        disposables.add(d)
                    }
            }.apply {
                // Rows fill the width, take their margins from the resolved dimension ids, and are
                // added in list order.
                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).run {
                    width = MATCH_PARENT
                    leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(left)
                    topMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(top)
                    rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(right)
                    bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottom)
                    mContainerViewGroup.addView(this@apply,this)
                }
            }
        }
        // Sure and cancel taps are throttled like the rows and passed to ProtocolUpdateConsumer
        // with modes 0 and 1.
        mSureView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(ProtocolUpdateConsumer(this, 0)).also {
            disposables.add(it)
        }

        mCancelView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(ProtocolUpdateConsumer(this, 1)).also {
            disposables.add(it)
        }
    }

    override fun setupWindow(window: Window) {
        // Back presses and outside touches cannot dismiss the dialog.
        isCancelable = false
        window.attributes.apply {
            gravity = Gravity.BOTTOM
            window.attributes = this
        }
    }

    /**
     * Runs the dismiss callback and stops all click subscriptions before the base class finishes
     * dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction.invoke()
        disposables.clear()
        super.onDismiss(dialog)
    }
}
