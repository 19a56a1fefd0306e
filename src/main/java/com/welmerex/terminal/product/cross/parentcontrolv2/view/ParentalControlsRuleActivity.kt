/*
 * Lets the user edit one parental-controls rule: a name row, a device row, a duration row and a
 * URL-filter row, each showing a summary and opening its own editor on click. The rule being
 * edited comes from ParentalControlsViewModel.ruleLiveData, and changes are made on a separate
 * editable template. The editor screens publish their results to the three rule response LiveData
 * objects, and the observers here write those results into the template and refresh the summaries.
 * Saving from the title bar hands the initial and edited templates to the view model, which closes
 * the screen on completion.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.getDeviceFilterMethodsDesc
import com.welmerex.terminal.product.cross.parentcontrolv2.model.getUrlFilterMethodDesc
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class ParentalControlsRuleActivity : BaseWelmeRexActivity() {

    /**
     * The editable template is built by calling copy() on the initial one. The two are kept apart
     * so that setParentalControlsDevices receives both the starting and the edited rule. Both
     * values are lazy, so their declaration order does not matter; the first access happens after
     * construction.
     */
    private val ruleTemplateLazy = lazy { initialRuleTemplateLazy.value.copy() }
    val viewModelLazy = lazy { ParentalControlsViewModel() }

    private lateinit var mRuleNameView: ProductDeviceItemWidget
    val ruleNameView: ProductDeviceItemWidget
        get() = mRuleNameView
    private lateinit var mRuleDeviceView: ProductDeviceItemWidget
    private lateinit var mRuleDurationView: ProductDeviceItemWidget
    private lateinit var mRuleUrlFilterView: ProductDeviceItemWidget
    val filterStateLazy = lazy { ParentalControlsViewModel.mainLiveData.value?.getOrNull() }
    private val initialRuleTemplateLazy = lazy {
        ParentalControlsViewModel.ruleLiveData.value?.rule ?: ParentalControlsResponseV2.RuleTemplate()
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_v2_rule_activity
    }

    override fun initData() {
        // These calls run before the observers below are attached, because a LiveData delivers
        // whatever value it holds to each new observer as soon as it is registered.
        ParentalControlsViewModel.releaseRuleDeviceLiveData()
        ParentalControlsViewModel.releaseRuleDurationLiveData()
        ParentalControlsViewModel.releaseRuleUrlFilterLiveData()

        ParentalControlsViewModel.ruleLiveData.observe(this) {
            updateDescTexts()
        }

        ParentalControlsViewModel.ruleDeviceResponseLiveData.observe(this) {
            // Each device from the device editor is turned into a new rule device through
            // applyDevice. The whole list is replaced, so devices that were unchecked drop out.
            ruleTemplate.devices = it.map { device -> ParentalControlsResponseV2.Device().also { d -> viewModelLazy.value.applyDevice(d, device) } }.toMutableList()
            updateDescTexts()
        }

        ParentalControlsViewModel.ruleDurationResponseLiveData.observe(this) {
            ruleTemplate.durations = it.durations
            updateDescTexts()
        }

        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.observe(this) {
            ruleTemplate.urlFilters = it.urlFilters
            updateDescTexts()
        }

        // This touches lateinit views, so initView must already have bound them. When no main
        // state is loaded, every row stays visible.
        val state = ParentalControlsViewModel.mainLiveData.value?.getOrNull()

        state?.let {
            if (!it.isMacFilterEnable()) {
                mRuleDeviceView.visibility = View.GONE
            }

            if (!it.isUrlFilterEnable()) {
                mRuleUrlFilterView.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()

        mRuleNameView = findViewById(R.id.item_view_rule_name)
        mRuleDeviceView = findViewById(R.id.item_view_rule_device)
        mRuleDurationView = findViewById(R.id.item_view_rule_duration)
        mRuleUrlFilterView = findViewById(R.id.item_view_rule_url_filter)

        // Each row lets its first click through and drops further clicks for 500 ms. Errors are
        // swallowed by the empty handler. The indices 0 to 3 tell ChildProtectionRefreshConsumer
        // which row was clicked.
        mRuleNameView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(app.parentalcontrol.ChildProtectionRefreshConsumer(this, 0), {}).addTo(disposables)

        mRuleDeviceView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(app.parentalcontrol.ChildProtectionRefreshConsumer(this, 1), {}).addTo(disposables)

        mRuleDurationView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(app.parentalcontrol.ChildProtectionRefreshConsumer(this, 2), {}).addTo(disposables)

        mRuleUrlFilterView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(app.parentalcontrol.ChildProtectionRefreshConsumer(this, 3), {}).addTo(disposables)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // TextUtils.isEmpty treats both null and "" as missing.
        val hasName = !TextUtils.isEmpty(ruleTemplate.name)
        val hasDurations = ruleTemplate.durations?.isNotEmpty() == true && ruleTemplate.durations!!.size > 0
        val hasDevices = ruleTemplate.devices?.isNotEmpty() == true && ruleTemplate.devices!!.size > 0
        val hasUrlFilters = ruleTemplate.urlFilters?.isNotEmpty() == true && ruleTemplate.urlFilters!!.size > 0

        // Saving needs only a name and at least one duration; devices and URL filters may be
        // empty. finish runs as the view model's completion callback.
        if (hasName && hasDurations) {
            viewModelLazy.value.setParentalControlsDevices(
                disposables, initialRuleTemplateLazy.value, ruleTemplate
            ) { finish() }
            return
        }
        CommonUtils.showToast(CommonUtils.getString(this, R.string.product_router_parent_control_rule_check_rule_settings))
    }

    /**
     * Device and URL summaries start from the filter-method description and append the item count.
     * For example, description D with 3 devices gives "D 3". If no main state is loaded, the
     * prefix is "", which gives " 3". A null or empty list shows the no-settings string instead.
     */
    fun updateDescTexts() {
        var ruleDeviceText = ""
        var ruleUrlText = ""

        val state = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
        if (state != null) {
            ruleDeviceText = getDeviceFilterMethodsDesc(state).second
            ruleUrlText = getUrlFilterMethodDesc(state).second
        }

        if (ruleTemplate.devices?.isNotEmpty() == true) {
            ruleDeviceText = "$ruleDeviceText ${ruleTemplate.devices?.size ?: 0}"
        } else {
            ruleDeviceText = CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
        }

        mRuleNameView.setDescText(ruleTemplate.name ?: "")
        mRuleDeviceView.setDescText(ruleDeviceText)

        if (ruleTemplate.durations?.isNotEmpty() == true) {
            // The duration row shows a bare count, with no description prefix.
            mRuleDurationView.setDescText("${ruleTemplate.durations?.size ?: 0}")
        } else {
            mRuleDurationView.setDescText(CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings))
        }

        if (ruleTemplate.urlFilters?.isNotEmpty() == true) {
            ruleUrlText = "$ruleUrlText ${ruleTemplate.urlFilters?.size ?: 0}"
        } else {
            ruleUrlText = CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings)
        }
        mRuleUrlFilterView.setDescText(ruleUrlText)
    }

    /**
     * The first read of this property creates the editable copy. After that, every caller shares
     * the same instance.
     */
    val ruleTemplate: ParentalControlsResponseV2.RuleTemplate
        get() = ruleTemplateLazy.value
}
