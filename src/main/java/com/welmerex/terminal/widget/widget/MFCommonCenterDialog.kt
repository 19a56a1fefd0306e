/*
 * Builds a centered dialog that cannot be cancelled and assembles its body when the view is
 * created, from the queued actionItems. Each holder's style chooses a button, a text view or a
 * Lottie animation, and its owner supplies the text styling, size and margins. Each created view
 * is added in list order to the LinearLayout found in the layout and stored back on its holder as
 * anchorView. Each view also gets a click stream, throttled to one event per 500 ms, that feeds
 * MFCommonCenterActionClickListener. Those subscriptions are collected in disposables and cleared
 * when the dialog is dismissed. actionItems and backgroundRes must be filled before initViews
 * runs, since they are read only there.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import app.font.TypefaceCache
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.welmerex.terminal.widget.core.MFTextView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MFCommonCenterDialog : BaseDialogFragment() {

    lateinit var mContainerViewGroup: LinearLayout
    /**
     * Drawable resource for the container; when it is null, the layout's own background is kept.
     */
    var backgroundRes: Int? = null
    /**
     * Becomes true only after initViews has walked every action holder.
     */
    var viewCreated = false

    override fun getLayoutId(): Int = R.layout.mf_common_center_dialog

    var flag = false
    /**
     * Applied to buttons built for the V_ROUND style; text and animation views ignore it.
     */
    val allCaps = true
    /**
     * Read once, in order, by initViews. A holder whose owner type does not match its style is
     * skipped, and no view is created for it.
     */
    val actionItems = ArrayList<MFCommonCenterActionHolder>()
    val onDismissAction: () -> Unit = {}
    /**
     * Keeps the click subscriptions of all created views until onDismiss clears them.
     */
    val disposables = CompositeDisposable()

    override fun initViews(view: View) {
        mContainerViewGroup = view.findViewById(R.id.ll_mf_common_center_dialog)

        backgroundRes?.also {
            mContainerViewGroup.setBackgroundResource(it)
        }

        // The style is matched first and the owner type is checked second, so a V_ROUND holder
        // whose owner is not a CenterActionIntItem adds nothing.
        actionItems.forEach { each ->
            val style = each.style
            val item = each.owner

            when (style) {
                MFCommonCenterActionStyle.V_ROUND -> {
                    if (item is CenterActionIntItem) {
                        val button = Button(requireContext())
                        val resources = resources

                        // textColor, textSize and margin are resource ids that are resolved here
                        // to a color and to pixel sizes. margin becomes extra line spacing, not a
                        // layout margin.
                        button.setTextColor(resources.getColor(item.textColor))
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(item.textSize).toFloat())
                        button.setLineSpacing(resources.getDimensionPixelSize(item.margin).toFloat(), 1.0f)

                        button.typeface = TypefaceCache.getTypeface(item.typeface.value)
                        button.text = item.title
                        button.isAllCaps = allCaps
                        // For this item type, extra is used as the button's background resource
                        // id.
                        button.setBackgroundResource(item.extra)

                        // throttleFirst passes the first click and drops any others within the
                        // next 500 ms, so a double tap fires the listener once.
                        disposables.add(button.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(MFCommonCenterActionClickListener(this, each, 2)))
                        val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        // Non-negative sizes go through CommonUtils.dimensionPixelSize. Negative values such as MATCH_PARENT
                        // (-1) or WRAP_CONTENT (-2) are kept as layout constants.
                        params.width = if (item.width >= 0) CommonUtils.dimensionPixelSize(item.width) else item.width
                        params.height = if (item.height >= 0) CommonUtils.dimensionPixelSize(item.height) else item.height
                        params.leftMargin = CommonUtils.dimensionPixelSize(item.leftMargin)
                        params.topMargin = CommonUtils.dimensionPixelSize(item.topMargin)
                        params.rightMargin = CommonUtils.dimensionPixelSize(item.rightMargin)
                        params.bottomMargin = CommonUtils.dimensionPixelSize(item.bottomMargin)
                        params.gravity = item.gravity

                        mContainerViewGroup.addView(button, params)
                        // Stores the created view on the holder so the holder can reach the view
                        // it produced.
                        each.anchorView = button
                    }
                }
                MFCommonCenterActionStyle.V_TXT -> {
                    if (item is MFCommonCenterActionTextItem) {
                        val textView = MFTextView(requireContext())
                        val resources = resources

                        textView.setTextColor(resources.getColor(item.textColor))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(item.textSize).toFloat())
                        textView.setLineSpacing(resources.getDimensionPixelSize(item.margin).toFloat(), 1.0f)
                        textView.setTypeface(item.typeface.value)

                        // Only CenterActionListItem titles get clickable spans; other text items
                        // show their title as given.
                        if (item is CenterActionListItem) {
                            val source = item.title
                            val str = SpannableString(source)
                            val extraList = item.extraList
                            for (extra in extraList) {
                                val spanTitle = extra.span
                                // Only the first occurrence of each span text is linked. For the
                                // title "Read the terms" and the span "terms", start is 9 and end
                                // is 14.
                                val start = source.indexOf(spanTitle, 0)
                                val end = start + spanTitle.length

                                if (-1 == start) {
                                    continue
                                }
                                // An empty span text gives end equal to start, so it is skipped.
                                if (end <= start) {
                                    continue
                                }
                                if (end > source.length) {
                                    continue
                                }

                                // The span receives this dialog and the extra entry, so a tap
                                // inside that range is handled by DialogClickableSpan and not only
                                // by the view's click stream.
                                str.setSpan(DialogClickableSpan(this, extra, 1), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                // LinkMovementMethod is set only once at least one span has been
                                // applied; without it the span would not receive taps. The
                                // transparent highlight hides the tap color.
                                textView.movementMethod = LinkMovementMethod.getInstance()
                                textView.highlightColor = resources.getColor(android.R.color.transparent)
                            }

                            textView.setMFText(str)
                        } else {
                            textView.setMFText(item.title)
                        }

                        disposables.add(textView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(MFCommonCenterActionClickListener(this, each, 1)))
                        val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.width = if (item.width >= 0) CommonUtils.dimensionPixelSize(item.width) else item.width
                        params.height = if (item.height >= 0) CommonUtils.dimensionPixelSize(item.height) else item.height
                        params.leftMargin = CommonUtils.dimensionPixelSize(item.leftMargin)
                        params.topMargin = CommonUtils.dimensionPixelSize(item.topMargin)
                        params.rightMargin = CommonUtils.dimensionPixelSize(item.rightMargin)
                        params.bottomMargin = CommonUtils.dimensionPixelSize(item.bottomMargin)
                        params.gravity = item.gravity

                        mContainerViewGroup.addView(textView, params)
                        each.anchorView = textView
                    }
                }
                MFCommonCenterActionStyle.V_JSON -> {
                    // ImageLayoutSpec supplies the animation path, repeat count and scale type,
                    // along with the same size and margin fields as the other styles.
                    if (item is ImageLayoutSpec) {
                        val lottieView = MFCommonCenterLottieView(requireContext())

                        // The integer passed to the listener differs per style: 2 for buttons, 1
                        // for text views and 0 for animations.
                        lottieView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(MFCommonCenterActionClickListener(this, each, 0)).also {
                            disposables.add(it)
                        }
                        // Playback is started and paused by MFCommonCenterLottieView as window
                        // focus changes, so no play call is made here.
                        lottieView.setAnimation(item.jsonPath)
                        lottieView.repeatCount = item.repeatCount
                        lottieView.scaleType = item.scaleType

                        val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        params.width = if (item.width >= 0) CommonUtils.dimensionPixelSize(item.width) else item.width
                        params.height = if (item.height >= 0) CommonUtils.dimensionPixelSize(item.height) else item.height
                        params.leftMargin = CommonUtils.dimensionPixelSize(item.leftMargin)
                        params.topMargin = CommonUtils.dimensionPixelSize(item.topMargin)
                        params.rightMargin = CommonUtils.dimensionPixelSize(item.rightMargin)
                        params.bottomMargin = CommonUtils.dimensionPixelSize(item.bottomMargin)
                        params.gravity = item.gravity

                        mContainerViewGroup.addView(lottieView, params)
                        each.anchorView = lottieView
                    }
                }
                else -> {
                }
            }
        }

        viewCreated = true
    }

    override fun setupWindow(window: Window) {
        // The back key and outside taps do not close the dialog, so it ends only through an
        // explicit dismiss.
        setCancelable(false)

        // The window wraps the built content and sits in the center of the screen.
        window.attributes.also {
            it.width = WRAP_CONTENT
            it.height = WRAP_CONTENT
            it.gravity = Gravity.CENTER
            // The modified attributes are assigned back so the window applies them.
            window.attributes = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs while the subscriptions are still live; all click streams are
        // then disposed before the base class completes the dismissal.
        onDismissAction()

        disposables.clear()

        super.onDismiss(dialog)
    }
}
