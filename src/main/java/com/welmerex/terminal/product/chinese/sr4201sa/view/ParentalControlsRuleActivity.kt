/*
 * Edits one parental-controls rule through four rows: name, devices, duration and URL filter. It
 * keeps two rule objects, the rule as first loaded and the copy being edited, and exposes both to
 * the callbacks and click handlers it creates. initData clears three LiveData values in the view
 * model and then observes four LiveData streams, each with a callback that holds this activity.
 * Saving through the right title-bar button runs only after the edited rule passes a completeness
 * check. Back and the left title-bar button compare the two rules and ask for confirmation before
 * discarding changes.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import dialog.DialogFactory

class ParentalControlsRuleActivity : BaseWelmeRexActivity() {

    /**
     * The four rows are assigned in initView, so using them before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ruleNameView: ProductDeviceItemWidget
    lateinit var ruleDeviceView: ProductDeviceItemWidget
    lateinit var ruleDurationView: ProductDeviceItemWidget
    lateinit var ruleUrlFilterView: ProductDeviceItemWidget

    // 初始规则.
    @get:JvmName("initialRuleValue")
    private val initialRule: ParentalControlsResponse.RuleTemplate by lazy(RuleTemplateProvider)
    // 编辑中的规则.
    @get:JvmName("editingRuleValue")
    private val editingRule: ParentalControlsResponse.RuleTemplate by lazy(RuleViewBeanProvider(this))

    /**
     * Kept as a Lazy and cast to ParentalControlsViewModel at each use, so the factory runs on the
     * first save.
     */
    val viewModel = lazy(ParentalControlsViewModelFactory.instanceCase2)

    /**
     * (id, name) of every rule of the last rule list, for the name clash check (RuleNameValidator).
     */
    val unusedRuleHolder = lazy {
        (ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.rules ?: mutableListOf()).map { Pair(it.id, it.name) }
    }

    override fun getLayoutId() = R.layout.sr4201sa_parental_controls_rule_activity

    /**
     * The three release calls run before any observer is registered. A LiveData that still held an
     * older value would deliver it to a newly active observer.
     */
    override fun initData() {
        ParentalControlsViewModel.releaseRuleDeviceLiveData()
        ParentalControlsViewModel.releaseRuleDurationLiveData()
        ParentalControlsViewModel.releaseRuleUrlFilterLiveData()

        // Each callback receives this activity, through which it can reach the two rules and
        // updateDescTexts.
        ParentalControlsViewModel.ruleLiveData.observe(
            this, ObserverFunctionAdapter(RuleBeanCallback(this), 9)
        )

        ParentalControlsViewModel.ruleDeviceResponseLiveData.observe(
            this, ObserverFunctionAdapter(ParentalControlsDevicesCallback(this), 9)
        )

        // Duration and URL-filter results share one callback class; 0 selects duration and 1
        // selects URL filter.
        ParentalControlsViewModel.ruleDurationResponseLiveData.observe(
            this, ObserverFunctionAdapter(ParentalControlsRuleCallback(this, 0), 9)
        )

        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.observe(
            this, ObserverFunctionAdapter(ParentalControlsRuleCallback(this, 1), 9)
        )
    }

    override fun initView() {
        super.initView()
        ruleNameView = findViewById(R.id.item_view_rule_name)
        ruleDeviceView = findViewById(R.id.item_view_rule_device)
        ruleDurationView = findViewById(R.id.item_view_rule_duration)
        ruleUrlFilterView = findViewById(R.id.item_view_rule_url_filter)

        // throttleFirst passes only the first click in each 500 ms window, so a fast double tap
        // yields one handler call. Handler indexes 0 to 3 follow the row order name, devices,
        // duration, URL filter. Subscriptions are kept in disposables.
        disposables.add(
            ruleNameView
                .clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ParentalControlsRuleClickHandler(this, 0),
                    ErrorIgnoreConsumer.ERROR_HANDLER_6)
        )
        disposables.add(
            ruleDeviceView
                .clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ParentalControlsRuleClickHandler(this, 1),
                    ErrorIgnoreConsumer.ERROR_HANDLER_7)
        )
        disposables.add(
            ruleDurationView
                .clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ParentalControlsRuleClickHandler(this, 2),
                    ErrorIgnoreConsumer.ERROR_HANDLER_8)
        )
        disposables.add(
            ruleUrlFilterView
                .clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ParentalControlsRuleClickHandler(this, 3),
                    ErrorIgnoreConsumer.ERROR_HANDLER_0)
        )
    }

    /**
     * Back is redirected to confirmExit instead of super, so the activity closes only through
     * finish or the dialog's close action.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    fun onTitleBarLeftViewClick() {
        confirmExit()
    }

    /**
     * Two flags pick one of four outcomes. hasInitialized needs a non-empty name and at least one
     * device; hasMore needs duration or URL filtering enabled. Only when both hold are the initial
     * and edited rules passed to the view model to save. Example: name "Kids", one device, both
     * features off gives true and false, so the content-settings toast is shown.
     */
    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)

        val hasInitialized = !TextUtils.isEmpty(editingRule.name) && !editingRule.devices.isNullOrEmpty()
        val hasMore = editingRule.isDurationEnable()
                || editingRule.isUrlFilterEnable()
        if (!hasInitialized && !hasMore) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_check_rule_settings
                )
            )
        } else if (!hasInitialized && hasMore) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_check_rule_info_settings
                )
            )
        } else if (hasInitialized && !hasMore) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this, R.string.product_router_parent_control_rule_check_rule_content_settings
                )
            )
        } else {
            (viewModel.value as ParentalControlsViewModel).setParentalControlsDevices(disposables,
                initialRule, editingRule,
                ParentalControlsCloseAction(
                    this, 1
                )
            )
        }
    }

    /**
     * 退出确认
     */
    fun confirmExit() {
        // Checks run from cheap to costly, and each runs only while no change has been found:
        // scalar fields, then list sizes, then element contents. Because the sizes are already
        // known to be equal, every indexed loop below that iterates initialRule's list has a
        // non-null editingRule list of the same length. That keeps the !! accesses within range.
        var hasChange = !(initialRule.id == editingRule.id)
        if (!hasChange) {
            hasChange = initialRule.name != editingRule.name
        }
        if (!hasChange) {
            hasChange = initialRule.durationEnable != editingRule.durationEnable
        }
        if (!hasChange) {
            hasChange = initialRule.urlFilterEnable != editingRule.urlFilterEnable
        }
        if (!hasChange) {
            hasChange = initialRule.urlFilterPolicy != editingRule.urlFilterPolicy
        }
        if (!hasChange) {
            hasChange = initialRule.devices?.size != editingRule.devices?.size
        }
        if (!hasChange) {
            hasChange = initialRule.durations?.size != editingRule.durations?.size
        }
        if (!hasChange) {
            hasChange = initialRule.urlFilters?.size != editingRule.urlFilters?.size
        }
        if (!hasChange) {
            // Device MACs are compared as sets, so order is ignored and a null MAC counts as "". A
            // change is reported only when the edited set holds a MAC missing from the initial
            // set. Example: initial [A, B] against edited [B, A] reports no change.
            val initialMacs = mutableSetOf<String>()
            val editingMacs = mutableSetOf<String>()
            for (i in initialRule.devices.orEmpty().indices) {
                initialMacs.add(initialRule.devices!![i].mac ?: "")
                editingMacs.add(editingRule.devices!![i].mac ?: "")
            }
            hasChange = !initialMacs.containsAll(editingMacs)
        }
        if (!hasChange) {
            // Durations are compared by position, so the same entries in a new order count as a
            // change.
            for (i in initialRule.durations.orEmpty().indices) {
                if (initialRule.durations!![i].id != editingRule.durations!![i].id
                    || initialRule.durations!![i].startTime != editingRule.durations!![i].startTime
                    || initialRule.durations!![i].endTime != editingRule.durations!![i].endTime
                    || initialRule.durations!![i].effectiveDay != editingRule.durations!![i].effectiveDay
                ) {
                    hasChange = true
                    break
                }
            }
        }
        if (!hasChange) {
            // URL filters are matched by position on id and url only.
            for (i in initialRule.urlFilters.orEmpty().indices) {
                if (initialRule.urlFilters!![i].id != editingRule.urlFilters!![i].id
                    || initialRule.urlFilters!![i].url != editingRule.urlFilters!![i].url
                ) {
                    hasChange = true
                    break
                }
            }
        }

        // With a change, leaving goes through the confirm dialog, whose confirm callback is
        // ParentalControlsCloseAction with mode 0. With no change, the activity finishes at once.
        if (hasChange) {
            val mfConfirmDialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this, R.string.product_router_not_saved_and_leave_dlg_title
                ),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            mfConfirmDialog.confirmCallback = ParentalControlsCloseAction(this, 0)
            mfConfirmDialog.showDialog()
        } else {
            finish()
        }
    }

    /**
     * Writes summaries of editingRule onto the four rows; callbacks can call it after the rule
     * changes.
     */
    fun updateDescTexts() {
        // A non-empty device list shows the count through a placeholder string. Example: three
        // devices formats that string with 3.
        val deviceDesc = if (!editingRule.devices.isNullOrEmpty()) {
            val deviceCount = editingRule.devices?.size ?: 0
            CommonUtils.getString(
                this, R.string.product_router_parent_control_rule_selected_placeholder,
                deviceCount
            )
        } else {
            CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
        }
        val durationDesc =
            if (editingRule.isDurationEnable()) {
                CommonUtils.getString(this, R.string.product_router_parent_control_rule_open)
            } else {
                CommonUtils.getString(this, R.string.product_router_parent_control_rule_close)
            }
        val urlFilterDesc =
            if (editingRule.isUrlFilterEnable()) {
                if (editingRule.isWhiteUrlFilterPolicy()) {
                    CommonUtils.getString(
                        this, R.string.product_router_parent_control_rule_flag_white_url_filter
                    )
                } else {
                    CommonUtils.getString(
                        this, R.string.product_router_parent_control_rule_flag_black_url_filter
                    )
                }
            } else {
                CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
            }

        // A null name is shown as an empty description.
        ruleNameView.setDescText(editingRule.name ?: "")
        ruleDeviceView.setDescText(deviceDesc)
        ruleDurationView.setDescText(durationDesc)
        ruleUrlFilterView.setDescText(urlFilterDesc)

    }

    fun getInitialRule(): ParentalControlsResponse.RuleTemplate {
        return initialRule
    }

    fun getEditingRule(): ParentalControlsResponse.RuleTemplate {
        return editingRule
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
