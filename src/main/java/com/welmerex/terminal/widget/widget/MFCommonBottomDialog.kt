/*
 * Builds a bottom sheet dialog whose rows come from the items list, with one branch per action
 * style adding text rows, buttons, bands or dividers to a single container in list order. Callers
 * fill items and then call showDialog, and views are built only in initViews, so items added after
 * it runs get no row. Every row's clicks pass through a 500 ms throttle, and each subscription is
 * held in one CompositeDisposable that onDismiss clears after calling the scope lambda. Square,
 * Round and Cancel rows dismiss the dialog after their action, and onStart allows back or outside
 * cancelling only when none of those styles is present.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MFCommonBottomDialog : BaseDialogFragment() {

    /**
     * Found in initViews, and every row and divider is appended to it, so it must be set before
     * any add helper runs.
     */
    private lateinit var mContainerViewGroup: LinearLayout

    /**
     * Rows are created in this list's order, and each entry's actionStyle picks the branch in
     * initViews that builds it.
     */
    val items = ArrayList<BottomActionItem>()

    /**
     * Taken from TimeOptionsProvider.firstOption when the dialog is constructed; onDismiss calls
     * it and ignores the returned value.
     */
    private val scope: () -> Any = TimeOptionsProvider.firstOption

    /**
     * Collects every row's click subscription so that one dispose call in onDismiss stops them
     * all; once disposed, RxJava disposes any subscription added later straight away.
     */
    private val disposables =
        CompositeDisposable()

    /**
     * Starts each row at wrap-content size; callers override width, height and margins inside
     * apply.
     */
    private fun createLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.mf_common_bottom_dialog
    }

    /**
     * One item can add more than one view: Title adds its text and then a divider, and Cancel adds
     * a band of height len_6 before its text row.
     */
    override fun initViews(root: View) {
        mContainerViewGroup =
            root.findViewById(R.id.ll_mf_common_bottom_dialog)

        // Every style has a branch here.
        items.forEach { item ->
            when (item.actionStyle) {
                MFCommonBottomActionStyle.OnlyTitle -> {
                    // Defaults are resource ids and are turned into pixels only when applied
                    // below.
                    var leftPaddingDimen = R.dimen.len_18
                    var topDimen = R.dimen.len_20
                    var rightDimen = R.dimen.len_18
                    var bottomDimen = R.dimen.len_40
                    var textSize = R.dimen.font_14
                    var txtColor = R.color.app_color_60_FFFFFF
                    var spacing = R.dimen.len_4
                    var isBold = false
                    // A non-null styleParams replaces all eight values at once, with no per-field
                    // fallback to the defaults above.
                    if (null != item.styleParams) {
                        leftPaddingDimen = item.styleParams!!.leftMargin
                        topDimen = item.styleParams!!.topMargin
                        rightDimen = item.styleParams!!.rightMargin
                        bottomDimen = item.styleParams!!.bottomMargin
                        textSize = item.styleParams!!.textSize
                        txtColor = item.styleParams!!.textColor
                        spacing = item.styleParams!!.lineSpacing
                        isBold = item.styleParams!!.bold
                    }

                    val tv = TextView(context)
                    tv.setTextColor(resources.getColor(txtColor))
                    // getDimensionPixelSize has already converted the resource to whole pixels, so
                    // the size is set in PX to avoid scaling it a second time.
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(textSize).toFloat()
                    )
                    // Adds the spacing dimension as extra pixels between lines and keeps the
                    // multiplier at 1.0, so only the additive part changes.
                    tv.setLineSpacing(
                        resources.getDimensionPixelSize(spacing)
                            .toFloat(), 1.0f
                    )
                    tv.text = item.kind
                    // isFakeBoldText thickens the strokes of the current typeface rather than
                    // switching to a bold font.
                    tv.paint.isFakeBoldText = isBold
                    tv.gravity = Gravity.START

                    // throttleFirst passes the first click and drops the rest for 500 ms: taps at
                    // 0, 200 and 600 ms give callbacks at 0 and 600. This row calls onClick but
                    // leaves the dialog open.
                    val needClear =
                        tv.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                item.onClick?.invoke()
                            }
                    disposables.add(needClear)

                    // Width is forced to MATCH_PARENT so that start gravity is applied across the
                    // whole container width.
                    val layoutParams = createLayoutParams().apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(leftPaddingDimen)
                        topMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(topDimen)
                        rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(rightDimen)
                        bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottomDimen)
                    }

                    mContainerViewGroup.addView(tv, layoutParams)
                }

                // Bold centred title built with addTitleItem, with no divider after it.
                MFCommonBottomActionStyle.BoldCenterTitle -> {
                    addTitleItem(item)
                }

                // Same title row as BoldCenterTitle, followed by a divider line.
                MFCommonBottomActionStyle.BoldTitleWithLine -> {
                    addTitleItem(item)
                    addDivider()
                }

                // Same as OnlyTitle except for a smaller default bottom margin, centered text and a
                // divider after the row.
                MFCommonBottomActionStyle.Title -> {
                    var leftPaddingDimen = R.dimen.len_18
                    var topDimen = R.dimen.len_20
                    var rightDimen = R.dimen.len_18
                    var bottomDimen = R.dimen.len_16
                    var textSize = R.dimen.font_14
                    var txtColor = R.color.app_color_60_FFFFFF
                    var spacing = R.dimen.len_4
                    var isBold = false
                    if (null != item.styleParams) {
                        leftPaddingDimen = item.styleParams!!.leftMargin
                        topDimen = item.styleParams!!.topMargin
                        rightDimen = item.styleParams!!.rightMargin
                        bottomDimen = item.styleParams!!.bottomMargin
                        textSize = item.styleParams!!.textSize
                        txtColor = item.styleParams!!.textColor
                        spacing = item.styleParams!!.lineSpacing
                        isBold = item.styleParams!!.bold
                    }

                    val tv = TextView(context)
                    tv.setTextColor(resources.getColor(txtColor))
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(textSize).toFloat()
                    )
                    tv.setLineSpacing(
                        resources.getDimensionPixelSize(spacing)
                            .toFloat(), 1.0f
                    )
                    tv.text = item.kind
                    tv.paint.isFakeBoldText = isBold
                    tv.gravity = Gravity.CENTER

                    val itemClick =
                        tv.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                item.onClick?.invoke()
                            }
                    disposables.add(itemClick)

                    val layoutParams = createLayoutParams().apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(leftPaddingDimen)
                        topMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(topDimen)
                        rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(rightDimen)
                        bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottomDimen)
                    }

                    mContainerViewGroup.addView(tv, layoutParams)
                    addDivider()
                }

                // Full-width bold text row from addTextItem that runs onClick and dismisses,
                // followed by a divider.
                MFCommonBottomActionStyle.Square -> {
                    addTextItem(item)
                    addDivider()
                }

                // Only the bottom margin, height and background are taken from styleParams; text
                // colour and size stay fixed.
                MFCommonBottomActionStyle.Round -> {
                    var bottomDimen = R.dimen.len_8
                    var heightDimen = R.dimen.len_48
                    var background = R.drawable.selector_round_32_color_ff4700_alpha60p_47474d
                    if (null != item.styleParams) {
                        bottomDimen = item.styleParams!!.bottomMargin
                        heightDimen = item.styleParams!!.height
                        background = item.styleParams!!.background
                    }

                    val button = Button(context)
                    button.text = item.kind
                    button.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.font_15).toFloat()
                    )
                    button.isSingleLine = true
                    // With caps turned off, item.kind keeps its own letter case on the button.
                    button.isAllCaps = false
                    button.background = resources.getDrawable(background)
                    button.setPadding(
                        com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_16), 0,
                        com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_16), 0
                    )
                    button.gravity = Gravity.CENTER

                    // onClick runs before dismiss, and both happen at most once per 500 ms window.
                    val clearButtonClick =
                        button.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            item.onClick?.invoke()
                            dismiss()
                        }
                    disposables.add(clearButtonClick)

                    // Side margins stay fixed at len_16 whatever styleParams holds, and the height
                    // is the resolved heightDimen rather than wrap content.
                    val layoutParams = createLayoutParams().apply {
                        leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_16)
                        rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_16)
                        bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottomDimen)
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = com.bumptech.glide.CommonUtils.dimensionPixelSize(heightDimen)
                    }
                    mContainerViewGroup.addView(button, layoutParams)
                }

                MFCommonBottomActionStyle.Cancel -> {
                    // A full-width band in the divider colour, of height len_6, separates the
                    // cancel row from the rows above; addTextItem then adds the row itself.
                    val iconView = View(context)
                    iconView.setBackgroundColor(resources.getColor(R.color.app_color_10_FFFFFF))

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_6)
                    )

                    mContainerViewGroup.addView(iconView, layoutParams)
                    addTextItem(item)
                }

                else -> {}
            }
        }
    }

    override fun setupWindow(window: Window) {
        // Starts the dialog as non-cancelable; onStart may turn cancelling back on, depending on
        // the item styles.
        setCancelable(false)

        val lp = window.attributes
        // Width is the first element of getRealScreenSize for the current activity; the as cast
        // throws if that activity is not a FragmentActivity.
        lp.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Anchors the window to the bottom edge, centred horizontally, and applies the
        // bottom-to-top animation style.
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.windowAnimations = R.style.DialogBottomToTopDuration200Anim
        window.attributes = lp
    }

    /**
     * Unlike OnlyTitle, this row reads no bold flag from styleParams and is always bold and
     * centred; its click runs onClick without dismissing.
     */
    private fun addTitleItem(item: BottomActionItem) {

        var leftPaddingDimen = R.dimen.len_18
        var topDimen = R.dimen.len_20
        var rightDimen = R.dimen.len_18
        var bottomPaddingDimen = R.dimen.len_20
        var textSize = R.dimen.font_16
        var txtColor = R.color.app_color_FF_FFFFFF
        var spacing = R.dimen.len_4
        // As in OnlyTitle, a non-null styleParams replaces all seven values together.
        if (null != item.styleParams) {
            leftPaddingDimen = item.styleParams!!.leftMargin
            topDimen = item.styleParams!!.topMargin
            rightDimen = item.styleParams!!.rightMargin
            bottomPaddingDimen = item.styleParams!!.bottomMargin
            textSize = item.styleParams!!.textSize
            txtColor = item.styleParams!!.textColor
            spacing = item.styleParams!!.lineSpacing
        }

        val tv = TextView(context)
        tv.setTextColor(resources.getColor(txtColor))
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(textSize).toFloat()
        )
        tv.setLineSpacing(
            resources.getDimensionPixelSize(spacing)
                .toFloat(), 1.0f
        )
        tv.text = item.kind
        tv.paint.isFakeBoldText = true
        tv.gravity = Gravity.CENTER

        val itemClick =
            tv.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    item.onClick?.invoke()
                }
        disposables.add(itemClick)

        val layoutParams = createLayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(leftPaddingDimen)
            topMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(topDimen)
            rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(rightDimen)
            bottomMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(bottomPaddingDimen)
        }

        mContainerViewGroup.addView(tv, layoutParams)
    }

    /**
     * Thin full-width separator in the same colour as the Cancel band, with its height taken from
     * dpToPx(0.5f).
     */
    private fun addDivider() {
        val divide = View(context)
        divide.setBackgroundColor(resources.getColor(R.color.app_color_10_FFFFFF))

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            com.bumptech.glide.CommonUtils.dpToPx(0.5f)
        )

        mContainerViewGroup.addView(divide, layoutParams)
    }

    /**
     * Fixed-height row of len_48 shared by Square and Cancel; only the text colour can come from
     * styleParams, and only Square gets a bold typeface.
     */
    private fun addTextItem(item: BottomActionItem) {
        var txtColor = R.color.app_txt_color_FF_FFFFFF
        if (null != item.styleParams) {
            txtColor = item.styleParams!!.textColor
        }

        val cancelText = TextView(context)
        cancelText.setTextColor(resources.getColor(txtColor))
        // getDimension keeps the fractional pixel value, unlike the getDimensionPixelSize calls
        // used for the other rows.
        cancelText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.font_normal)
        )
        if (item.actionStyle == MFCommonBottomActionStyle.Square)
            cancelText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        cancelText.text = item.kind
        cancelText.gravity = Gravity.CENTER

        // This row dismisses after running onClick, which is why onStart treats Square and Cancel
        // as closing actions.
        val itemClick =
            cancelText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    item.onClick?.invoke()
                    dismiss()
                }
        disposables.add(itemClick)

        val layoutParams = createLayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_48)
        }

        mContainerViewGroup.addView(cancelText, layoutParams)
    }

    /**
     * Shows on the current activity's fragment manager under a fixed tag, so items must already be
     * filled, and the cast throws if that activity is not a FragmentActivity.
     */
    fun showDialog() {
        (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager.let {
            show(it, "MFCommonBottomDialog")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the dismiss action before the click subscriptions are disposed and before the base class
        // handles the dismissal.
        scope()
        // After disposal, no row's onClick can run again for this dialog instance.
        disposables.dispose()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Only allow dismissing from outside when no explicit cancel/confirm action is offered
        var noBackgroundCancel = true
        // For example, items of only OnlyTitle and Title leave noBackgroundCancel true, so the
        // dialog becomes cancelable; adding one Round item keeps the non-cancelable setting from
        // setupWindow.
        items.forEach { item ->
            val style = item.actionStyle
            if (style == MFCommonBottomActionStyle.Square
                || style == MFCommonBottomActionStyle.Round
                || style == MFCommonBottomActionStyle.Cancel
            ) {
                noBackgroundCancel = false
            }
        }
        if (noBackgroundCancel) {
            isCancelable = true
        }
    }
}
