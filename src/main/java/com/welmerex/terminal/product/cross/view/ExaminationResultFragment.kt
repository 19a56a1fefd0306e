/*
 * Shows a router examination result: a score, one row per check, and below them either an optimize
 * button or a tip line. initViews looks up the views, sets up a one-time slide-in layout animation
 * and routes clicks into consumers tied to this fragment, adding the subscriptions to the base
 * fragment's disposables. initData then sets the firewall row from the activity-scoped view model
 * and calls updateExaminationResult. That method maps the view model's result onto row states,
 * then reads the rows' error flags back to choose the footer. The view fields are lateinit, so
 * initData and updateExaminationResult work only after initViews has assigned them.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionInflater
import app.firmware.FirmwareUpdateUtils
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.globalLayouts
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExaminationViewModel
import com.welmerex.terminal.product.lib.art.model.WifiPasswordStrengthLevel
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.widget.ProductExaminationItemWidget
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 路由器体检结果页面
 *
 */
class ExaminationResultFragment : BaseWelmeRexFragment() {

    var examinationStarted = false

    /**
     * Scoped to the hosting activity, so the same ProductExaminationViewModel instance is shared
     * with other fragments of that activity and holds the examination data read here.
     */
    val viewModel by activityViewModels<ProductExaminationViewModel>()

    private lateinit var mScoreView: TextView
    lateinit var mOptimizeNowView: Button
    lateinit var mOptimizeTipsView: TextView
    lateinit var mContainerViewGroup: LinearLayout

    lateinit var mWifiSignalStrengthView: ProductExaminationItemWidget
    private lateinit var mWifiPasswordStrengthView: ProductExaminationItemWidget
    lateinit var mFirewallView: ProductExaminationItemWidget
    private lateinit var mFirmwareVersionView: ProductExaminationItemWidget
    private lateinit var mWanStateView: ProductExaminationItemWidget
    private lateinit var mNetworkStateView: ProductExaminationItemWidget

    override fun getLayoutId(): Int {
        return R.layout.cross_product_examination_result_fragment
    }

    /**
     * The firewall row's visibility and its examination state both follow hasFirewall, and are set
     * before updateExaminationResult applies the detailed row states.
     */
    override fun initData() {
        mFirewallView.visibility = if (viewModel.hasFirewall()) View.VISIBLE else View.GONE
        mFirewallView.setExaminationState(viewModel.hasFirewall())

        updateExaminationResult()
    }

    override fun initViews(root: View) {
        mScoreView = root.findViewById(R.id.tv_score)
        mOptimizeNowView = root.findViewById(R.id.btn_optimize_now)
        mOptimizeTipsView = root.findViewById(R.id.tv_optimize_tips)
        mContainerViewGroup = root.findViewById(R.id.ll_check_item_container)

        val wifiEnvironmentView: ProductExaminationItemWidget =
            root.findViewById(R.id.examination_item_wifi_environment)

        mWifiSignalStrengthView = root.findViewById(R.id.examination_item_wifi_signal_strength)
        mWifiPasswordStrengthView = root.findViewById(R.id.examination_item_wifi_password_strength)
        mFirewallView = root.findViewById(R.id.examination_item_firewall)
        mFirmwareVersionView = root.findViewById(R.id.examination_item_router_version)
        mWanStateView = root.findViewById(R.id.examination_item_wan_state)
        mNetworkStateView = root.findViewById(R.id.examination_item_network_state)

        // 订阅结果存入引用，供回调内使用
        val disposableRef = Ref.ObjectRef<Disposable>()
        // globalLayouts fires on every layout pass of the container, so disposing from inside the
        // first callback installs the layout animation only once. The safe call covers the
        // reference not being assigned yet, since the element is set only after subscribe returns.
        disposableRef.element = mContainerViewGroup.globalLayouts()
            .subscribe(
                {
                    val layoutAnimationController = LayoutAnimationController(AnimationUtils.loadAnimation(com.bumptech.glide.CommonUtils.currentFragmentActivity(), R.anim.translate_from_bottom_to_top_500))
                    // delay is a fraction of the animation's duration, so each child starts 0.3 of
                    // a run after the previous one; order 0 animates children in their natural
                    // order.
                    layoutAnimationController.delay = 0.3f
                    layoutAnimationController.order = 0
                    mContainerViewGroup.layoutAnimation = layoutAnimationController
                    disposableRef.element?.dispose()
                }
            )

        // throttleFirst passes only the first click in each 500 ms window, so a double tap
        // triggers one action, and errors go to ExaminationDispatchConsumer.NOP2. Each clickable
        // item hands ExaminationResultConsumer this fragment and its own code: 0 here and 1 to 4
        // below.
        mOptimizeNowView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    ExaminationResultConsumer(this, 0),
                    ExaminationDispatchConsumer.NOP2
                ).addTo(disposables)


        // These three rows have no throttle, so every tap reaches the consumer, and no error
        // handler is passed to subscribe.
        mWifiSignalStrengthView.clicks().subscribe(ExaminationResultConsumer(this, 1)).addTo(disposables)
        mWifiPasswordStrengthView.clicks().subscribe(ExaminationResultConsumer(this, 2)).addTo(disposables)
        mFirewallView.clicks().subscribe(ExaminationResultConsumer(this, 3)).addTo(disposables)
        // Firmware row taps go to the shared NOP_7 consumer instead of a fragment-bound result
        // consumer.
        mFirmwareVersionView.clicks().subscribe(ExaminationDispatchConsumer.NOP_7).addTo(disposables)
        // Only the OK tip inside the WAN row is clickable, not the whole row, and it uses the same
        // 500 ms throttle.
        // 点击WAN状态
            mWanStateView.okTipView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ExaminationResultConsumer(this, 4)).addTo(disposables)
    }

    /**
     * Uses the platform move transition as the shared element enter transition, so a shared view
     * glides from its position on the previous screen to its place here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = TransitionInflater.from(
            com.bumptech.glide.CommonUtils.currentFragmentActivity()
        ).inflateTransition(android.R.transition.move)

    }

    /**
     * Can be called again after the view model changes, because every row's state and both footer
     * views are set on each run. The view model applies the score's colour directly to mScoreView.
     */
    fun updateExaminationResult() {
        val examinationScores = viewModel.getExaminationScores()
        mScoreView.text = examinationScores.toString()
        viewModel.getExaminationScoresColor(mScoreView, examinationScores)

        val routerExamination = viewModel.getExaminationResult()
        if (routerExamination == null) {
            mWifiSignalStrengthView.updateState(1)
            mWifiPasswordStrengthView.updateState(1)
            mFirewallView.updateState(1)
            mFirmwareVersionView.updateState(1)
            // With no examination result, every row gets state 1 except WAN, which gets 3, the
            // same state an OK WAN gets below.
            mWanStateView.updateState(3)
            mNetworkStateView.updateState(1)
        } else {
            // wifi信号强度
            var wifiPowerLevel = routerExamination.powerLevel?.toIntOrNull()
                ?: 10
            // A missing or non-numeric powerLevel becomes 10 before the comparison. A level of 0
            // is excluded explicitly, so a power level of "0" shows state 1 rather than the error
            // state 4.
            if (wifiPowerLevel <= WifiPowerLevel.STANDARD.getValue() && wifiPowerLevel != 0) {
                // 信号强度不高于标准且不为 0
                mWifiSignalStrengthView.updateState(4)
            } else {
                mWifiSignalStrengthView.updateState(1)
            }

            // wifi密码强度
            if (
                routerExamination.wifiSecurityLevel?.toInt() == WifiPasswordStrengthLevel.HIGH.getValue()
            ) {
                mWifiPasswordStrengthView.updateState(1)
            } else {
                // A null wifiSecurityLevel makes toInt() yield null, which equals neither HIGH nor
                // MIDDLE, so a missing level is shown with the low-security text.
                if (
                    routerExamination.wifiSecurityLevel?.toInt() == WifiPasswordStrengthLevel.MIDDLE.getValue()
                ) {
                    // 中等安全
                    mWifiPasswordStrengthView.setDescErrorText(
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            R.string.product_router_examination_wifi_pwd_middle
                        )
                    )
                } else {
                    // 低安全
                    mWifiPasswordStrengthView.setDescErrorText(
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            R.string.product_router_examination_wifi_pwd_low
                        )
                    )
                }

                // Middle and low security share the error state 4; only the description text set
                // above differs.
                mWifiPasswordStrengthView.updateState(4)
            }

            // 防火墙
            if (routerExamination.isFirewallEnable()) {
                mFirewallView.updateState(1)
            } else {
                mFirewallView.updateState(4)
            }

            // 路由器版本
            if (
                FirmwareUpdateUtils.needsUpdate(viewModel.isCheckSubProductVersion())
            ) {
                // This check does not use routerExamination: FirmwareUpdateUtils decides, based on
                // whether the view model says the sub-product version is checked.
                mFirmwareVersionView.updateState(4)
            } else {
                mFirmwareVersionView.updateState(1)
            }

            // WAN状态
            if (routerExamination.isWanOk()) {
                // WAN uses 3 for OK and 2 otherwise, unlike the other rows, which use 1 for OK and
                // 4 or 2 for a problem.
                mWanStateView.updateState(3)
            } else {
                mWanStateView.updateState(2)
            }

            // 网络连接状态
            if (routerExamination.isNetOk()) {
                mNetworkStateView.updateState(1)
            } else {
                mNetworkStateView.updateState(2)
            }
        }

        // Both footer views are hidden first, so after the branches below exactly one of them is
        // visible.
        mOptimizeNowView.visibility = View.GONE
        mOptimizeTipsView.visibility = View.GONE
        // Only the signal strength and firewall rows can bring up the optimize button; errors in
        // other rows only change the tip text. For example, a disabled firewall shows the button
        // and hides the tip, while a weak password alone shows the need-optimize tip.
        if (mWifiSignalStrengthView.isErrorState ||
            mFirewallView.isErrorState
        ) {
            mOptimizeNowView.visibility = View.VISIBLE
        } else {
            mOptimizeTipsView.visibility = View.VISIBLE
            // The tip reads need-optimize if any of the remaining four rows is in error, and
            // good-condition only when none is.
            if (mWanStateView.isErrorState ||
                mNetworkStateView.isErrorState ||
                mFirmwareVersionView.isErrorState ||
                mWifiPasswordStrengthView.isErrorState
            ) {
                mOptimizeTipsView.text =
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_examination_need_optimize)
            } else {
                mOptimizeTipsView.text =
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_examination_good_condition
                    )
            }
        }
    }
}
