/*
 * Sets up the Wi-Fi and administrator password form of the configuration flow and fills it from
 * the device. initData first sets SSID and password limits on the two widgets from
 * ConfigAppState.productCategory. It then shows a loading dialog and chains the Wi-Fi list request
 * into the web login info request, handling both outcomes on the main thread. The companion
 * extensions read the widgets and write into savedWifiBean, and they need initView to have
 * assigned the lateinit widgets.
 */
package com.welmerex.terminal.product.config.common

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.TextInputFilter
import android.text.InputFilter
import android.widget.Button
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductAreaCode
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigWifiViewBean
import com.welmerex.terminal.product.config.ProductCategoryRule
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget
import com.welmerex.terminal.product.lib.widget.ProductAdministratorMainWidget
import contract.ActivityContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ConfigWifiSettingsActivity : BaseConfigActivity(), ActivityContract {

    companion object {
        const val defaultCode = 0

        /**
         * 更新下一步按钮状态
         */
        @JvmStatic
        fun ConfigWifiSettingsActivity.updateNextStepState() {
            // The button is enabled only when the SSID, the Wi-Fi password and the administrator
            // password all report valid. The state is not recomputed unless this is called again.
            nextStepButton.isEnabled = wifiWidget.ssidValidity && wifiWidget.passwordValidity &&
                    administratorWidget.passwordValidity
        }

        /**
         * 保存密码
         */
        @JvmStatic
        fun ConfigWifiSettingsActivity.savePasswords()  {
            // One Wi-Fi password is copied to both bands, and a null widget value is stored as an
            // empty string.
            savedWifiBean.password2g = wifiWidget.wifiPassword ?: ""
            savedWifiBean.password5g = wifiWidget.wifiPassword ?: ""
        }

        /**
         * 更新SSID文本
         */
        @JvmStatic
        fun ConfigWifiSettingsActivity.updateSsidLabels() {
            // HG6144F, HG6145F, HG6145F1 and HG6145F3 join the 5G suffix with an underscore, and
            // every other type uses a hyphen.
            val value5g = when (ConfigAppState.productCategory.type) {
                ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3 -> "_5G"
                else -> "-5G"
            }
            val ssidText = wifiWidget.wifiSsid ?: ""
            wifiWidget.setWifi2gLabel(ssidText)
            // With doubleBand true, both bands share the name. Otherwise SSID "Home" on HG6145F
            // gives the 5G label "Home_5G", and on other types "Home-5G".
            when (savedWifiBean.doubleBand) {
                true -> wifiWidget.setWifi5gLabel(ssidText)
                false -> wifiWidget.setWifi5gLabel(ssidText + value5g)
            }
            savedWifiBean.ssid2g = ssidText
            // The stored 5G SSID follows the same rule as the label.
            savedWifiBean.ssid5g = when (savedWifiBean.doubleBand) {
                true -> ssidText
                false -> ssidText + value5g
            }
        }
    }

    lateinit var wifiWidget: MFWifiLightWidget
    lateinit var administratorWidget: ProductAdministratorMainWidget
    lateinit var nextStepButton: Button
    var isLoading = false
    /**
     * This is a val, so the extensions always write into the same instance, and its doubleBand
     * flag decides the 5G suffix.
     */
    val savedWifiBean = ConfigWifiViewBean()
    var draftWifiBean = ConfigWifiViewBean()
    var pendingText: String = ""
    val configManagerViewModel by viewModels<ConfigManagerViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.config_common_wifi_settings_activity
    }

    override fun initView() {
        super.initView()
        // initData dereferences these lateinit fields, so it throws
        // UninitializedPropertyAccessException if initView has not run first.
        wifiWidget = findViewById(R.id.mf_wifi)
        administratorWidget = findViewById(R.id.mf_admin)
        nextStepButton = findViewById(R.id.btn_next_step)
    }

    override fun initData() {
        super.initData()
        wifiWidget.apply {
            // The let only forces the lazily created view model into existence; the value used is
            // the shared ConfigAppState.productCategory.
            val ssidCategory = configManagerViewModel.let { ConfigAppState.productCategory }
            // For the SSID byte limit, a category that RxUtils reports valid gets 24 for SR120C
            // and SR1021D and 28 for other types. Any other category gets 29.
            val ssidMaxSsidByteLength = when(RxUtils.isValid(ssidCategory)) {
                true -> when(ssidCategory.type) {
                    ProductType.ROUTER_SR120C, ProductType.ROUTER_SR1021D -> 24
                    else -> 28
                }
                else -> when(ssidCategory.areaCode.equals(ProductAreaCode.PLDT.areaCode, true)) {
                    true -> 29
                    else -> 29
                }
            }
            val regexCategory = configManagerViewModel.let { ConfigAppState.productCategory }
            // A valid category gets a single TextInputFilter(4) for every type. Any other category
            // gets the area filters for its model name and area code.
            val ssidCharRegex = when(RxUtils.isValid(regexCategory)) {
                true -> when(regexCategory.type) {
                    ProductType.ROUTER_SR120C, ProductType.ROUTER_SR1021D -> arrayListOf<InputFilter>(
                        TextInputFilter(4),
                    )
                    else -> arrayListOf<InputFilter>(TextInputFilter(4))
                }
                else -> RxUtils.getAreaFilters(regexCategory.type.deviceModelName,
                    regexCategory.areaCode)
            }
            setSsidMaxSsidByteLength(ssidMaxSsidByteLength)
            setSsidCharRegex(ssidCharRegex)
            // The widget collects its subscriptions in the activity's disposables.
            setCompositeDisposable(disposables)
        }

        val wifiCategory = configManagerViewModel.let { ConfigAppState.productCategory }
        // The getters are invoked only when RxUtils does not report the category valid, and their
        // results fill the rule, the maximum length and the tip.
        val wifiFormatRuleGetter = ProductCategoryRule(wifiCategory, 3)
        val wifiFormatTipGetter = ProductCategoryRule(wifiCategory, 4)
        val wifiMaxLengthGetter = ProductCategoryRule(wifiCategory, 5)
        // A valid category gets a fixed rule of letters, digits and a set of ASCII punctuation, a
        // 32-byte maximum and the shared input-ruler tip.
        val (wifiFormatValue, wifiMaxValue, wifiTipValue) = when(RxUtils.isValid(wifiCategory)) {
            true -> Triple("[a-zA-Z0-9!#$%&'()*+,\\-./:;@\\[\\]^_{|}~]+", 32,
                R.string.product_router_wifi_settings_password_input_ruler)
            else -> Triple(wifiFormatRuleGetter.invoke(wifiCategory),
                wifiMaxLengthGetter.invoke(wifiCategory), wifiFormatTipGetter.invoke(wifiCategory))
        }
        // The triple holds Any, so a getter returning a non-String rule or a non-Number length or
        // tip throws ClassCastException here.
        val passwordFormatRule = wifiFormatValue as String
        val passwordMaxByteLength = (wifiMaxValue as Number).toInt()
        val passwordFormatTipOfRule = (wifiTipValue as Number).toInt()

        wifiWidget.apply {
            this.passwordFormatRule = passwordFormatRule
            this.passwordFormatTip = passwordFormatTipOfRule
            this.passwordMaxByteLength = passwordMaxByteLength
        }

        administratorWidget.apply {
            setCompositeDisposable(disposables)

            val adminCategory = configManagerViewModel.let { ConfigAppState.productCategory }
            val adminFormatRuleGetter = ProductCategoryRule(adminCategory, 0)
            val adminFormatTipGetter = ProductCategoryRule(adminCategory, 1)
            val adminMaxLengthGetter = ProductCategoryRule(adminCategory, 2)
            val (adminFormatValue, adminMaxValue, adminTipValue) = when(RxUtils.isValid(adminCategory)) {
                true -> Triple("[a-zA-Z0-9!#$%&'()*+,\\-./:;@\\[\\]^_{|}~]+", 32,
                    R.string.product_router_wifi_settings_password_input_ruler)
                else -> Triple(adminFormatRuleGetter.invoke(adminCategory),
                    adminMaxLengthGetter.invoke(adminCategory),
                    adminFormatTipGetter.invoke(adminCategory))
            }
            val passwordFormatRule = adminFormatValue as String
            val passwordMaxByteLength = (adminMaxValue as Number).toInt()
            val passwordFormatTipOfRule = (adminTipValue as Number).toInt()

            setPasswordFormatRule(passwordFormatRule)
            setPasswordFormatTipOfRule(passwordFormatTipOfRule)
            setPasswordMaxByteLength(passwordMaxByteLength)

            val minLengthCategory = configManagerViewModel.let { ConfigAppState.productCategory }
            // The minimum length is 8, except 1 for an SR1021F whose area code RxUtils matches to
            // CLARO when the category is not valid.
            setPasswordMinByteLength(when(RxUtils.isValid(minLengthCategory)) {
                true -> 8
                else -> when (RxUtils.isAreaCode(minLengthCategory.areaCode, ProductMainAreaCode.CLARO)) {
                    true -> when (minLengthCategory.type == ProductType.ROUTER_SR1021F) {
                        true -> 1
                        false -> 8
                    }
                    false -> 8
                }
            })
        }


        // 重置状态
        isLoading = true

        val dialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        // 加载SSID
        configManagerViewModel.run {
            val operateResult = WifiListHandler(this@ConfigWifiSettingsActivity)
            // Both handlers share the loading dialog. The one with mode 0 receives the web login
            // info, and the one with mode 1 receives errors, each wrapped in a
            // LockFrequencyActionHandler.
            val getWifiListResultHandler = WifiSettingsResultHandler(dialog, this@ConfigWifiSettingsActivity, 0)
            val getWifiListResultErrorHandler = WifiSettingsResultHandler(dialog, this@ConfigWifiSettingsActivity, 1)
                // The web login info request starts only after the Wi-Fi list arrives, and only
                // its result reaches the subscriber. The list reaches the form through the posted
                // WifiListHandler call.
                productService.getWifInfoList(NetConfig(47, false, false, true)).flatMap {
                // The list fills the form on the main thread before the web login info is requested.
                CommonUtils.postOnMain { operateResult.invoke(it.data!!) }
                productService.getWebLoginInfo(NetConfig(47, false, false, true))
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LockFrequencyActionHandler(getWifiListResultHandler, 25),
                    LockFrequencyActionHandler(getWifiListResultErrorHandler, 26)
                )
        }.apply {
            // The chain's subscription joins the same disposables as the widgets' subscriptions.
            disposables.add(this)
        }
    }
}
