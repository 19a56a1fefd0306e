/*
 * One class serves as a shared callback object for many unrelated places: Rx consumers and
 * functions, an image resource transform, a byte reader over an input stream, and spinner and
 * state handling for a SmartRefreshLayout. Each instance holds one target plus an integer kind,
 * and the constructor chosen fixes both. accept and the one-argument apply switch on kind to
 * decide how target is cast and driven. The spinner, state and stream methods ignore kind and cast
 * target straight to the type they need. So target must hold the type the called method expects,
 * or the cast fails at call time.
 */
package com.welmerex.terminal.widget.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import callback.ValueCallback
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.welmerex.terminal.device.TitleBarClickHandler
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3GuestWifiWidget
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationEffectiveDayItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayAdapter
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget
import com.welmerex.terminal.product.lib.widget.ProductAdministratorMainWidget
import com.welmerex.terminal.product.overseas.view.qos.QosBottomParamDialog
import com.gyso.treeview.model.NodeModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import functions.EventConsumer
import functions.PairFunction
import functions.ResultMapper
import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.observable.ObserverResourceWrapper
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Objects
import lambda.Callback
import app.image.cache.Options
import media.image.Recyclable
import refresh.PullComponent
import refresh.PullFooter
import resource.ResourceBitmapWrapper
import resource.ResourceTransformer
import stream.StreamReader
import app.topology.ui.TopologyNode
import app.topology.ui.TopologyTreeAdapter
import app.device.WanInfoManager
import app.wifi.ui.GuestWifiHideToggle

/**
 * The interfaces are all implemented at once, so a single instance can be handed to any of these
 * callers; only the members that match its target will run without a ClassCastException.
 */
class AdapterDataUtil : Consumer<Any?>, PairFunction, ResultMapper, ResourceTransformer, ValueCallback, StreamReader {

    // Selects which behaviour the shared callbacks run for the held target.
    val kind: Int

    /**
     * Receiver of every callback here; its runtime type must match kind (for accept and
     * one-argument apply) or the method called, because each branch casts it unchecked.
     */
    var target: Any? = null

    /**
     * With no target, kind 27 leaves target null, which toString reports as "value not initialized
     * yet".
     */
    constructor() {
        this.kind = 27
    }

    /**
     * Only the activity is kept; accept's kind 8 branch reads its effectiveDays list and adapter.
     */
    constructor(adapter: ParentalControlsRuleDurationEffectiveDayAdapter, activity: ParentalControlsRuleDurationEffectiveDayActivity) {
        this.kind = 8
        this.target = activity
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores a nested instance of kind 18 whose target is the context, not the context itself.
     */
    constructor(context: Context) {
        this.kind = 19
        this.target = AdapterDataUtil(context, 18)
    }

    /**
     * Builds one NewThreadWorker per requested processor, all sharing the given thread factory;
     * for example, 4 gives an array of 4 workers.
     */
    constructor(processors: Int, threadFactory: RxThreadFactory) {
        this.kind = 13
        target = Array(processors) { NewThreadWorker(threadFactory) }
    }

    /**
     * A null resource passes through as null; otherwise it is wrapped together with target, which
     * must be a Resources instance.
     */
    override fun transform(resource: Recyclable?, options: Options?): Recyclable? {
        return if (resource == null) null else ResourceBitmapWrapper(target as Resources, resource)
    }

    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                run {
                    // Runs the dialog's dismiss callback first and then closes the dialog, so the
                    // callback still sees the dialog before it is dismissed.
                    val mfCommonAlertDialog = target as MFCommonAlertDialog
                    (mfCommonAlertDialog.dismissCallback as Callback).invoke()
                    mfCommonAlertDialog.dismiss()
                }
            }
            2 -> {
                (it as Number).toLong()
                (target as RingDiffusionView).invalidate()
            }
            3 -> {
                run {
                    val unit = target as R3GuestWifiWidget
                    // Turning the hide switch off needs confirmation, while turning it on happens
                    // at once: a checked switch opens a dialog, an unchecked one is set checked
                    // directly.
                    val isCheck = unit.getHideItemView().switchView.isChecked()
                    if (isCheck) {
                        val title: String = com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi_close_isolation)
                        val sure: String = com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_sure)
                        val cancel: String = com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel)
                        val message: String =
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi_not_saved_and_leave_dlg_msg)
                        val confirmDlg: MFConfirmDialog = MFConfirmDialog()
                        // The Bundle keys are the argument names MFConfirmDialog reads; ShowMsg
                        // true makes the message text part of the dialog.
                        val bundle: Bundle = Bundle()
                        bundle.putBoolean("ShowMsg", true)
                        bundle.putString("Title", title)
                        bundle.putString("Msg", message)
                        bundle.putString("SureButton", sure)
                        bundle.putString("CancelButton", cancel)
                        confirmDlg.arguments = bundle
                        // The toggle is handed the widget and the pre-click state, so the switch
                        // changes only if the user confirms.
                        confirmDlg.confirmCallback = GuestWifiHideToggle(
                            unit,
                            isCheck,
                            1
                        )
                        confirmDlg.showDialog()
                    } else {
                        unit.getHideItemView().setChecked(!isCheck)
                    }
                }
            }
            4 -> {
                run {
                    val unit2 = target as R3WifiOpenWidget
                    // Flips the header switch and then reads it back, so the Wi-Fi container's
                    // visibility follows the new state: checked shows it, unchecked sets it GONE.
                    val isCheck = unit2.getHeaderItemView().switchView.isChecked()
                    unit2.getHeaderItemView().setChecked(!isCheck)
                    val isChecked = unit2.getHeaderItemView().switchView.isChecked()
                    val it2 = unit2.wifiContainer
                    if (isChecked) {
                        it2.setVisibility(View.VISIBLE)
                    } else {
                        it2.setVisibility(View.GONE)
                    }
                }
            }
            5 -> {
                run {
                    // Nothing happens when the node has no child router.
                    val data = ((target as NodeModel<*>).value as TopologyNode).childRouter
                    if (data != null) {
                        val sn = data.getMac()
                        // Colons are stripped, so "00:11:22:33:44:55" is sent as "001122334455"; a
                        // null MAC is sent as an empty string.
                        val mac = if (sn != null) sn.replace(":", "") else ""
                        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                        val pairs = arrayOf(Pair("CurrentMac", mac))
                        val intent = Intent(context, ProductDetailActivity::class.java)
                        val pair = pairs[0]
                        // The single pair becomes the CurrentMac extra, which
                        // ProductDetailActivity is started with from the current fragment
                        // activity.
                        intent.putExtra(pair.first, pair.second as Serializable)
                        context.startActivity(intent)
                    }
                }
            }
            6 -> {
                run {
                    // Same flow as kind 5, but it uses the topology's main router MAC and has no
                    // null check on a router object.
                    val sn2 = (target as TopologyTreeAdapter).topology.mainRouterMac
                    val mac2 = if (sn2 != null) sn2.replace(":", "") else ""
                    val context2 = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                    val pairs = arrayOf(Pair("CurrentMac", mac2))
                    val intent = Intent(context2, ProductDetailActivity::class.java)
                    val pair = pairs[0]
                    intent.putExtra(pair.first, pair.second as Serializable)
                    context2.startActivity(intent)
                }
            }
            8 -> {
                run {
                    // The event is a (view, position) pair; the view is cast but not used further.
                    val pair = it as Pair<*, *>
                    val view = pair.component1() as View
                    val pos = (pair.component2() as Number).toInt()
                    val activity = target as ParentalControlsRuleDurationEffectiveDayActivity
                    // Flips the selected flag of the day at that position and hands the whole list
                    // back to the adapter so the row redraws.
                    val item = activity.effectiveDays.get(pos) as ParentalControlsRuleDurationEffectiveDayItemBean
                    item.setSelected(!item.isSelected())
                    activity.getAdapter().setList(activity.effectiveDays)
                }
            }
            10 -> {
                (target as EffectiveDayCheckDialog).dismiss()
            }
            11 -> {
                run {
                    val selectArrayBottomDialog = target as SelectArrayBottomDialog
                    selectArrayBottomDialog.clickListener.invoke()
                    selectArrayBottomDialog.dismiss()
                }
            }
            15 -> {
                // Hands the upstream Disposable to the wrapper so it can be disposed through it
                // later.
                val d = it as Disposable
                (target as ObserverResourceWrapper<*>).setResource(d)
            }
            22 -> {
                val unit3 = target as AbsMFWifiDetailWidget
                // Flips the hide switch with no confirmation, unlike the kind 3 branch.
                val isCheck2 = unit3.getHideItemView().switchView.isChecked()
                unit3.getHideItemView().setChecked(!isCheck2)
            }
            23 -> {
                run {
                    val unit4 = target as MFWifiOpenWidget
                    val isCheck3 = unit4.getHeaderItemView().switchView.isChecked()
                    unit4.getHeaderItemView().setChecked(!isCheck3)
                    val isChecked2 = unit4.getHeaderItemView().switchView.isChecked()
                    val it4 = unit4.wifiContainer
                    if (isChecked2) {
                        it4.setVisibility(View.VISIBLE)
                    } else {
                        it4.setVisibility(View.GONE)
                    }
                }
            }
            24 -> {
                run {
                    val sequence = it as CharSequence
                    val widget = target as ProductAdministratorMainWidget
                    // Validity is reset first, so every failing path below leaves isValid false
                    // and only the fully matching path sets it true.
                    widget.isValid = false
                    val inputText = widget.inputView.getInputText()
                    val length = inputText.length
                    val tipView = widget.errorView
                    if (length > 0) {
                        val minLength = widget.minLength
                        val maxLength = widget.maxLength
                        val charset = Charset.defaultCharset()
                        // Length is counted in bytes of the default charset (UTF-8 on Android),
                        // not in characters; "ab" plus one CJK character is 5 bytes, which fails a
                        // limit of 4.
                        val bytes = inputText.toByteArray(charset)
                        val byteLength = bytes.size
                        // Both bounds are inclusive: with min 8 and max 63, byte lengths 8 and 63
                        // pass and 64 shows the error tip.
                        if (minLength <= byteLength && byteLength <= maxLength) {
                            // A length that fits is then checked against the widget's pattern; a
                            // mismatch shows the same error tip as a length failure.
                            if (com.bumptech.glide.ProjectHelpers.matchesRegex(inputText, widget.pattern)) {
                                tipView.setVisibility(View.GONE)
                                widget.isValid = true
                            } else {
                                tipView.setVisibility(View.VISIBLE)
                                tipView.setText(com.bumptech.glide.CommonUtils.getString(widget.errorTipRes))
                            }
                        } else {
                            tipView.setVisibility(View.VISIBLE)
                            tipView.setText(com.bumptech.glide.CommonUtils.getString(widget.errorTipRes))
                        }
                    } else {
                        // Empty input gets a dedicated empty-value message instead of the widget's
                        // error tip.
                        tipView.setVisibility(View.VISIBLE)
                        tipView.setText(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_wifi_settings_admin_empty))
                    }
                    // The listener is called on every change, valid or not, with the original
                    // sequence rather than the input text read above.
                    widget.onTextChanged.invoke(sequence)
                }
            }
            25 -> {
                (target as TitleBarClickHandler).invoke(null)
            }
            26 -> {
                (target as TitleBarClickHandler).invoke(null)
            }
            else -> {
                run {
                    // Any kind without its own branch lands here and treats target as a QoS
                    // dialog: it runs the first callback and then dismisses.
                    val qosBottomParamDialog = target as QosBottomParamDialog
                    (qosBottomParamDialog.firstCallback as Callback).invoke()
                    qosBottomParamDialog.dismiss()
                }
            }
        }
    }

    /**
     * Forwards the value and the emitter to the target consumer, then returns the value unchanged
     * so the caller's state passes through.
     */
    override fun apply(t: Any?, value: Any?): Any? {
        val observableEmitter = value as Emitter<*>
        (target as EventConsumer).accept(t, observableEmitter)
        return t
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte is the high one, so bytes 1 then 2 give 1 * 256 + 2 = 258.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    fun animateSpring(endSpinner: Int): ValueAnimator? {
        val layout = target as SmartRefreshLayout
        // Returns whatever animator the layout's g call produces; changeState uses this with 0 to
        // spring the content back.
        return layout.g(endSpinner, 0, layout.z, layout.f)
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // read gives 0 to 255 or -1 at end of stream, so the Short returned is never negative and
        // end of data throws EndOfFileException.
        val read: Int = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        val layout = target as SmartRefreshLayout
        // An unchanged spinner is a no-op unless the header supports horizontal drag or the
        // footer's d() is true, so horizontal movement still reaches them.
        if (layout.b == spinner) {
            val header = layout.s0
            if (header == null || !header.supportsHorizontalDrag()) {
                val footer = layout.t0
                if (footer == null || !(footer as SimpleComponent).d()) {
                    return
                }
            }
        }
        // The old value is kept to detect crossings through zero and to decide below whether
        // header and footer must be notified.
        val oldSpinner: Int = layout.b
        layout.b = spinner
        if (isDragging) {
            val state = layout.z0
            if (state.isDragging || state.isOpening) {
                val headerDragRate = layout.p0
                // A drag rate under 10 is a multiple of the header height, otherwise it is pixels:
                // rate 2.0 with height 100 gives 200, so spinner 250 switches to ReleaseToRefresh
                // unless the state is ReleaseToTwoLevel.
                if (spinner > (if (headerDragRate < 10.0f) headerDragRate * layout.h0 else headerDragRate)) {
                    if (layout.y0 != RefreshState.ReleaseToTwoLevel) {
                        layout.x0.changeState(RefreshState.ReleaseToRefresh)
                    }
                } else {
                    val footerDragRate = layout.q0
                    // The same threshold rule applies upward with the footer height; load states
                    // are skipped while layout.V is set.
                    if (-spinner > (if (footerDragRate < 10.0f) footerDragRate * layout.j0 else footerDragRate) && !layout.V) {
                        layout.x0.changeState(RefreshState.ReleaseToLoad)
                    } else if (spinner < 0 && !layout.V) {
                        layout.x0.changeState(RefreshState.PullUpToLoad)
                    } else if (spinner > 0) {
                        layout.x0.changeState(RefreshState.PullDownToRefresh)
                    }
                }
            }
        }
        val content = layout.u0
        if (content != null) {
            var offset: Int
            var isPush: Boolean
            // Picks the content offset. For example, a header that passes the l check with spinner
            // 50 pushes content by 50, while returning from 40 to 0 always pushes offset 0 so the
            // content resets.
            if (spinner >= 0) {
                if (layout.l(layout.F, layout.s0)) {
                    offset = spinner
                    isPush = true
                } else if (oldSpinner >= 0) {
                    offset = 0
                    isPush = false
                } else {
                    offset = 0
                    isPush = true
                }
            } else {
                offset = 0
                isPush = false
            }
            if (spinner <= 0) {
                if (layout.l(layout.G, layout.t0)) {
                    offset = spinner
                    isPush = true
                } else if (oldSpinner > 0) {
                    offset = 0
                    isPush = true
                }
            }
            if (isPush) {
                content.d(offset, layout.s, layout.t)
                // When all three flags are set, a Translate-style footer follows the content but
                // is clamped at 0, so a negative offset never lifts it.
                if (layout.V && layout.W && layout.H) {
                    val footer: PullComponent? = layout.t0
                    if (footer is PullFooter && footer.getSpinnerStyle() == SpinnerStyle.Translate && layout.k(layout.C)) {
                        footer.getView().translationY = Math.max(0, offset).toFloat()
                    }
                }
                val header = layout.s0
                val isHeaderBehind =
                    layout.D && header != null && header.getSpinnerStyle() == SpinnerStyle.FixedBehind || layout.B0 != 0
                val footer = layout.t0
                val isFooterBehind =
                    layout.E && footer != null && footer.getSpinnerStyle() == SpinnerStyle.FixedBehind || layout.C0 != 0
                // A header or footer drawn behind the content cannot see content moves, so the
                // layout is redrawn when the move touches its side.
                if (isHeaderBehind && (offset >= 0 || oldSpinner > 0) || isFooterBehind && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate()
                }
            }
        }
        val refreshHeader = layout.s0
        if ((spinner >= 0 || oldSpinner > 0) && refreshHeader != null) {
            val headerSpinner = Math.max(spinner, 0)
            val headerHeight: Int = layout.h0
            val extendRate = layout.n0
            // Rates under 10 scale the header height, so rate 1.5 with height 100 gives an extend
            // height of 150.
            val extendHeight = (if (extendRate < 10.0f) extendRate * headerHeight else extendRate).toInt()
            val dragRate = layout.p0
            // Percent of the release threshold: height 100 with drag rate 2.0 divides by 200, so
            // spinner 150 reports 0.75.
            val pullDownPercent: Float =
                headerSpinner * 1.0f / (if (dragRate < 10.0f) dragRate * headerHeight else dragRate)
            // Header updates run while k(B) holds, or after RefreshFinish when the user is not
            // dragging, so the header can animate closed.
            if (layout.k(layout.B) || layout.y0 == RefreshState.RefreshFinish && !isDragging) {
                if (oldSpinner != layout.b) {
                    // Translate headers just move by the spinner; scale headers are remeasured
                    // below to the spinner height.
                    if (refreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
                        refreshHeader.getView().translationY = layout.b.toFloat()
                        if (layout.B0 != 0 && layout.v0 != null && !layout.l(layout.F, refreshHeader)) {
                            layout.invalidate()
                        }
                    } else if (refreshHeader.getSpinnerStyle().scale) {
                        val header: View = refreshHeader.getView()
                        val lp = header.layoutParams
                        // Falls back to the layout's shared default params when the header has no
                        // margins.
                        val mlp =
                            if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.I0
                        // The height becomes the spinner minus vertical margins, floored at 0, so
                        // a spinner smaller than the margins still measures as 0 rather than
                        // negative.
                        header.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                header.measuredWidth,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(
                                    layout.b - mlp.bottomMargin - mlp.topMargin,
                                    0
                                ), View.MeasureSpec.EXACTLY
                            )
                        )
                        val left: Int = mlp.leftMargin
                        val top: Int = mlp.topMargin + layout.l0
                        header.layout(left, top, header.measuredWidth + left, header.measuredHeight + top)
                    }
                    refreshHeader.onMoving(
                        isDragging,
                        pullDownPercent,
                        headerSpinner,
                        headerHeight,
                        extendHeight
                    )
                }
                if (isDragging && refreshHeader.supportsHorizontalDrag()) {
                    val offsetX = layout.j.toInt()
                    val width: Int = layout.getWidth()
                    // A zero width is replaced by 1 so the rate never divides by zero, for example
                    // before the first layout pass.
                    val rate: Float = layout.j / (if (width == 0) 1 else width)
                    refreshHeader.onHorizontalDrag(
                        rate,
                        offsetX,
                        width
                    )
                }
            }
        }
        val refreshFooter = layout.t0
        if ((spinner <= 0 || oldSpinner < 0) && refreshFooter != null) {
            // Negates the upward pull, so spinner -80 gives a footer spinner of 80, while any
            // positive spinner gives 0.
            val footerSpinner = -Math.min(spinner, 0)
            val footerHeight: Int = layout.j0
            val extendRate = layout.o0
            val extendHeight = (if (extendRate < 10.0f) extendRate * footerHeight else extendRate).toInt()
            val dragRate = layout.q0
            val pullUpPercent: Float =
                footerSpinner * 1.0f / (if (dragRate < 10.0f) dragRate * footerHeight else dragRate)
            if (layout.k(layout.C) || layout.y0 == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != layout.b) {
                    if (refreshFooter.getSpinnerStyle() == SpinnerStyle.Translate) {
                        refreshFooter.getView().translationY = layout.b.toFloat()
                        if (layout.C0 != 0 && layout.v0 != null && !layout.l(layout.G, refreshFooter)) {
                            layout.invalidate()
                        }
                    } else if (refreshFooter.getSpinnerStyle().scale) {
                        val footer: View = refreshFooter.getView()
                        val lp = footer.layoutParams
                        val mlp =
                            if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.I0
                        footer.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                footer.measuredWidth,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(
                                    -layout.b - mlp.bottomMargin - mlp.topMargin,
                                    0
                                ), View.MeasureSpec.EXACTLY
                            )
                        )
                        val left: Int = mlp.leftMargin
                        val top: Int = mlp.topMargin
                        // The footer is anchored to the bottom: its bottom edge sits at the
                        // measured height plus the top margin minus m0, and it grows upward from
                        // there.
                        val bottom: Int = layout.getMeasuredHeight() + top - layout.m0
                        footer.layout(
                            left,
                            bottom - footer.measuredHeight,
                            footer.measuredWidth + left,
                            bottom
                        )
                    }
                    (refreshFooter as SimpleComponent).h(
                        isDragging,
                        pullUpPercent,
                        footerSpinner,
                        footerHeight,
                        extendHeight
                    )
                }
                // Horizontal drag for the footer mirrors the header case, including the zero-width
                // guard.
                if (isDragging && (refreshFooter as SimpleComponent).d()) {
                    val offsetX = layout.j.toInt()
                    val width: Int = layout.getWidth()
                    val rate: Float = layout.j / (if (width == 0) 1 else width)
                    (refreshFooter as SimpleComponent).c(
                        rate,
                        offsetX,
                        width
                    )
                }
            }
        }
    }

    fun changeState(state: RefreshState) {
        val target = this.target as SmartRefreshLayout
        // Branches follow the declaration order of RefreshState, so reordering that enum would
        // send states to the wrong branch.
        when (state.ordinal) {
            0 -> {
                val current = target.y0
                val none = RefreshState.None
                // Going to None sets the state only once the content is back at rest; otherwise it
                // only starts the spring animation back to 0.
                if (current != none && target.b == 0) {
                    target.n(none)
                } else if (target.b != 0) {
                    animateSpring(0)
                }
            }

            1 -> {
                // The main state changes only when nothing is opening and k(B) holds; otherwise
                // the request is kept as the vice state.
                if (!target.y0.isOpening && target.k(target.B)) {
                    target.n(RefreshState.PullDownToRefresh)
                } else {
                    target.setViceState(RefreshState.PullDownToRefresh)
                }
            }

            2 -> {
                if (target.k(target.C)) {
                    val current = target.y0
                    // Load states also need the footer not to be opening or finishing, and not all
                    // three of V, H and W set.
                    if (!current.isOpening && !current.isFinishing && (!target.V || !target.H || !target.W)) {
                        target.n(RefreshState.PullUpToLoad)
                        return
                    }
                }
                target.setViceState(RefreshState.PullUpToLoad)
            }

            3 -> {
                if (!target.y0.isOpening && target.k(target.B)) {
                    target.n(RefreshState.PullDownCanceled)
                    // A canceled pull is set briefly and then turned into None, which resets or
                    // springs back.
                    changeState(RefreshState.None)
                } else {
                    target.setViceState(RefreshState.PullDownCanceled)
                }
            }

            4 -> if (target.k(target.C)
                && !target.y0.isOpening && (!target.V || !target.H || !target.W)
            ) {
                target.n(RefreshState.PullUpCanceled)
                changeState(RefreshState.None)
            } else {
                target.setViceState(RefreshState.PullUpCanceled)
            }

            5 -> if (!target.y0.isOpening && target.k(target.B)) {
                target.n(RefreshState.ReleaseToRefresh)
            } else {
                target.setViceState(RefreshState.ReleaseToRefresh)
            }

            6 -> {
                if (target.k(target.C)) {
                    val current = target.y0
                    if (!current.isOpening && !current.isFinishing && (!target.V || !target.H || !target.W)) {
                        target.n(RefreshState.ReleaseToLoad)
                        return
                    }
                }
                target.setViceState(RefreshState.ReleaseToLoad)
            }

            7 -> if (!target.y0.isOpening && target.k(target.B)) {
                target.n(RefreshState.ReleaseToTwoLevel)
            } else {
                target.setViceState(RefreshState.ReleaseToTwoLevel)
            }

            9 -> if (!target.y0.isOpening && target.k(target.B)) {
                target.n(RefreshState.RefreshReleased)
            } else {
                target.setViceState(RefreshState.RefreshReleased)
            }

            10 -> if (!target.y0.isOpening && target.k(target.C)) {
                target.n(RefreshState.LoadReleased)
            } else {
                target.setViceState(RefreshState.LoadReleased)
            }

            // Refreshing and loading are not set with n; they go through the layout's own setters.
            11 -> target.setStateRefreshing(true)
            12 -> target.setStateLoading(true)
            else -> target.n(state)
        }
    }

    @Throws(IOException::class)
    override fun skip(amount: Long): Long {
        // A negative request skips nothing.
        if (amount < 0) {
            return 0
        }
        var toSkip = amount
        while (toSkip > 0) {
            val stream = target as InputStream
            // When skip makes no progress, one byte is read instead. For example, 10 requested, 4
            // skipped, then a read byte, then end of stream returns 5.
            val skipped: Long = stream.skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else { // Skip didn't work, we'll be forced to read.
                if (stream.read() == -1) { // We're at the EOF, so we've skipped as much as we can.
                    break
                } else {
                    toSkip--
                }
            }
        }
        // Returns the bytes actually passed, which is less than requested only when the stream
        // ended.
        return amount - toSkip
    }

    override fun toString(): String = when (kind) {
        27 -> "NotNullProperty(" + when {
            (target as Int?) == null -> "value not initialized yet"
            else -> "value=" + (target as Int?)
        } + ')'
        else -> super.toString()
    }

    override fun apply(wan: Any?): Any? {
        when (kind) {
            16 -> {
                // The combiner gets a one-element array holding the incoming value, and a null
                // result throws a NullPointerException with the given message.
                val combined = (target as io.reactivex.rxjava3.internal.operators.observable.w_2).c.apply(arrayOf<Any?>(wan))
                Objects.requireNonNull(combined, "The combiner returned a null value")
                return combined
            }
            else -> {
                // Changes the current WAN data in place and posts it back with the address type
                // from target and the Wired network type; with no current value nothing is posted.
                val wanData = WanInfoManager.wanInfoLiveData.getValue() as WanResponse?
                if (wanData != null) {
                    wanData.setAddressType((target as ProductAddressType).getType())
                    wanData.setNetworkConnectType(ProductNetworkType.Wired.getType())
                    WanInfoManager.wanInfoLiveData.postValue(wanData)
                }
                // The empty string is returned whether or not the live data was updated.
                return ""
            }
        }
    }
}
