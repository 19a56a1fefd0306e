/*
 * Edits one parental-control rule. originalRule comes from CurrentRuleProvider, and currentRule is
 * a lazy copy that receives edits arriving from the shared static LiveData for devices, duration
 * and URL filter; each update redraws the row descriptions. Save checks for a name, at least one
 * device, and at least one enabled feature with entries before passing both rules to the view
 * model. Back and navigate-back compare the copy with the original and ask for confirmation before
 * discarding changes.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import app.event.TaskExecutorHolder
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

//家长控制规则编辑
class ParentalControlsRuleActivity : BaseWelmeRexActivity() {

    /**
     * All edits go to this copy, so originalRule stays available for the exit comparison and is
     * passed to the save call.
     */
    val currentRule: ParentalControlsResponse.RuleTemplate by lazy {
        originalRule.copy()
    }

    val viewModel: ParentalControlsViewModel by lazy {
        ParentalControlsViewModel()
    }

    private val emptyRule by lazy {
        ParentalControlsResponse.RuleTemplate()
    }

    /**
     * The rule the opening screen published on ruleLiveData (a new rule's defaults, or the rule
     * being edited).
     */
    private val originalRule: ParentalControlsResponse.RuleTemplate by lazy { CurrentRuleProvider() }

    //规则名称
    lateinit var mRuleNameView: ProductDeviceItemWidget

    //规则设备
    private lateinit var mRuleDeviceView: ProductDeviceItemWidget

    //规则时长
    private lateinit var mRuleDurationView: ProductDeviceItemWidget

    //规则网址过滤
    private lateinit var mRuleUrlFilterView: ProductDeviceItemWidget

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_activity
    }

    /**
     * Behaves the same as the system back press.
     */
    fun onNavigateBack() {
        //退出提示
        confirmExit()
    }

    override fun initData() {
        // LiveData hands its latest value to each new observer, so these three are released before
        // the observers below are attached to this rule.
        ParentalControlsViewModel.releaseRuleDeviceLiveData()
        ParentalControlsViewModel.releaseRuleDurationLiveData()
        ParentalControlsViewModel.releaseRuleUrlFilterLiveData()

        //规则信息
        ParentalControlsViewModel.ruleLiveData.observe(this) {
            // Only redraws. currentRule is not reassigned from ruleLiveData here.
            refreshDescriptions()
        }

        //请求设备
        ParentalControlsViewModel.ruleDeviceResponseLiveData.observe(this) { devices ->
            currentRule.devices = devices.map { device -> ParentalControlsResponse.Device().also { d -> viewModel.applyDevice(d, device) } }.toMutableList()
            // Each device response replaces the whole device list with new Device objects, filled
            // in by viewModel.applyDevice.
            refreshDescriptions()
        }

        //时长控制
        ParentalControlsViewModel.ruleDurationResponseLiveData.observe(this) { duration ->
            currentRule.setDurationEnable(duration.enable)
            // The durations are copied into a new mutable list, while urlFilters below keeps the
            // response's own list.
            currentRule.durations = duration.durations.toMutableList()
            refreshDescriptions()
        }

        //网址过滤
        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.observe(this) { urlFilter ->
            currentRule.setUrlFilterEnable(urlFilter.urlFilterEnable)
            currentRule.setWhiteUrlFilterPolicy(urlFilter.whiteUrlFilterPolicy)
            currentRule.urlFilters = urlFilter.urlFilters
            refreshDescriptions()
        }
    }


    override fun initView() {
        super.initView()
        // The four rows go to RuleActivityClickHandler with indexes 0 to 3 in row order, each
        // throttled to one tap per 500 ms.
        mRuleNameView = findViewById(R.id.item_view_rule_name)
        mRuleDeviceView = findViewById(R.id.item_view_rule_device)
        mRuleDurationView = findViewById(R.id.item_view_rule_duration)
        mRuleUrlFilterView = findViewById(R.id.item_view_rule_url_filter)

        //规则名称
        mRuleNameView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(RuleActivityClickHandler(this, 0), { })
            .run {
                this.addTo(disposables)
            }

        //规则设备
        mRuleDeviceView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(RuleActivityClickHandler(this, 1), { })
            .run {
                this.addTo(disposables)
            }

        //规则时长
        mRuleDurationView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(RuleActivityClickHandler(this, 2), { })
            .run {
                this.addTo(disposables)
            }

        //规则网址过滤
        mRuleUrlFilterView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(RuleActivityClickHandler(this, 3), { })
            .run {
                this.addTo(disposables)
            }


    }

    override fun onBackPressed() {
        //退出提示
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // Because && binds tighter than ||, featureValid means (duration enabled with entries) or
        // (URL filter enabled with entries).
        val nameValid = !TextUtils.isEmpty(currentRule.name) &&
                !currentRule.devices.isNullOrEmpty()
        val featureValid =
            currentRule.isDurationEnable() && currentRule.durations!!.isNotEmpty() ||
                    currentRule.isUrlFilterEnable() && currentRule.urlFilters!!.isNotEmpty()

        // Picks one of four outcomes. For example, a rule named "Kids" with no devices and
        // duration on with one entry gives nameValid false and featureValid true, so the
        // info-settings toast is shown. Only when both checks pass does the save go to the view
        // model.
        when {
            !nameValid && !featureValid -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_check_rule_settings
                    )
                )
            }

            !nameValid && featureValid -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_check_rule_info_settings
                    )
                )
            }

            nameValid && !featureValid -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_check_rule_content_settings
                    )
                )
            }

            else -> {
                // Both rules are passed. On completion, the finish and refresh events are posted
                // before finish so the preview closes and the list screen refetches.
                viewModel.setParentalControlsDevices(
                    disposables,
                    originalRule,
                    currentRule
                ) { RuleActivityFinisher(this, 1).invoke() }
            }
        }
    }

    /**
     * Compares the scalar flags first. Each later list comparison runs only while no difference
     * has been found yet.
     */
    private fun confirmExit() {
        var isModified = currentRule.name != originalRule.name ||
                currentRule.isDurationEnable() != originalRule.isDurationEnable() ||
                currentRule.isUrlFilterEnable() != originalRule.isUrlFilterEnable() ||
                currentRule.isWhiteUrlFilterPolicy() != originalRule.isWhiteUrlFilterPolicy()

        // 比较设备列表
        if (!isModified) {
            // MACs are collected into sets, so order and duplicates are ignored: devices [A, B]
            // against [B, A] count as unchanged. Both device lists must be non-null here.
            val currentDevices =
                currentRule.devices!!.mapTo(LinkedHashSet()) { it.mac }
            val originalDevices =
                originalRule.devices!!.mapTo(LinkedHashSet()) { it.mac }
            isModified = currentDevices != originalDevices
        }

        // 比较时长列表
        if (!isModified) {
            // The set comparison relies on element equality and ignores order. A null list against
            // an empty one counts as a change.
            val currentDurations = currentRule.durations?.toSet()
            val originalDurations = originalRule.durations?.toSet()
            isModified = currentDurations != originalDurations
        }

        // 比较URL过滤列表
        if (!isModified) {
            val currentUrls = currentRule.urlFilters?.toSet()
            val originalUrls = originalRule.urlFilters?.toSet()
            isModified = currentUrls != originalUrls
        }

        if (isModified) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // Confirming discards the edits and finishes. Cancelling leaves the editor open.
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
        } else {
            finish()
        }

    }

    /**
     * Redraws the four row descriptions from currentRule. For example, three devices give the
     * selected placeholder filled with 3, duration reads as open only when enabled with entries,
     * and the URL filter shows the white or black label depending on the policy, or no-settings.
     */
    fun refreshDescriptions() {
        //设备
        val deviceDescription = if (currentRule.devices.isNullOrEmpty()) {
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
        } else {
            com.bumptech.glide.CommonUtils.getString(
                this,
                R.string.product_router_parent_control_rule_selected_placeholder,
                currentRule.devices?.size ?: 0
            )
        }
        //时长
        val durationDescription =
            if (currentRule.isDurationEnable() && currentRule.durations!!.isNotEmpty()
            ) {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_open)
            } else {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_close)
            }

        //网址过滤
        val urlFilterDescription =
            if (currentRule.isUrlFilterEnable() && currentRule.urlFilters!!.isNotEmpty()) {
                if (currentRule.isWhiteUrlFilterPolicy()) {
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_flag_white_url_filter
                    )
                } else {
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_flag_black_url_filter
                    )
                }
            } else {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
            }


        mRuleNameView.setDescText(currentRule.name ?: "")
        mRuleDeviceView.setDescText(deviceDescription)
        mRuleDurationView.setDescText(durationDescription)
        mRuleUrlFilterView.setDescText(urlFilterDescription)

    }


}
