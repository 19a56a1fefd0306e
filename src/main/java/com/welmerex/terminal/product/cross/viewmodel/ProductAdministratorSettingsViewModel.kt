/*
 * Backs the administrator settings screen by working out the admin password input rule and reading
 * and writing the web login settings through the current product service. The input rule is a
 * Triple of regex, maximum byte length and tip string resource. Routers get a fixed rule, while
 * other categories take their regex and tip from TerminalUtils and their length from a local
 * lambda. The two web calls share the same pattern: show a loading dialog, run the request,
 * observe on the main thread, and report a Result through the callback. Both add their
 * subscription to the caller's CompositeDisposable, which decides when it is disposed.
 */
package com.welmerex.terminal.product.cross.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.util.From
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dialog.RxUtils
import app.dialog.TerminalUtils

class ProductAdministratorSettingsViewModel : BaseProductViewModel() {
    /**
     * Returns regex (nullable), maximum byte length, and a string resource id for the rule tip.
     */
    fun getAdministratorPasswordInputRule(): Triple<String?, Int, Int> {
        val category = ProductCategory(getProductType(), getProductArea())
        // The lambda reads the captured category and is only run in the non-router branch.
        val maxByteLength: (ProductCategory) -> Int = {
            val type = category.type
            val areaCode = category.areaCode
            if (TextUtils.isEmpty(areaCode) || type == null) {
                // An empty area code or a null type falls back to 63.
                63
            } else if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                // The area check comes before the type list, so a matching main area code gives 32
                // for any type.
                32
            } else {
                // The listed router types get 32; every other type gets 63.
                when (type) {
                    ProductType.ROUTER_SR1041F,
                    ProductType.ROUTER_SR1041Y,
                    ProductType.ROUTER_SR1021E,
                    ProductType.ROUTER_SR1021F,
                    ProductType.ROUTER_HG6144F,
                    ProductType.ROUTER_HG6145F,
                    ProductType.ROUTER_HG6145F1,
                    ProductType.ROUTER_HG6145F3,
                    ProductType.ROUTER_SR120C,
                    ProductType.ROUTER_SR120CC,
                    ProductType.ROUTER_SR1021D,
                    ProductType.ROUTER_SR1021Y,
                    ProductType.ROUTER_SR1041E,
                    ProductType.ROUTER_HG3143F -> 32
                    else -> 63
                }
            }
        }
        // The router check wins over every area and type rule above, and it always yields a length
        // of 32.
        return if (RxUtils.isRouterCategory(category)) {
            // Allows ASCII letters, digits and the listed symbols, with at least one character;
            // space, double quote, backslash, <, =, >, ? and backtick are rejected.
            Triple(
                "[a-zA-Z0-9!#$%&'()*+,\\-./:;@\\[\\]^_{|}~]+",
                32,
                R.string.product_router_wifi_settings_admin_input_ruler
            )
        } else {
            Triple(
                TerminalUtils.getPasswordRegex(category.type, category.areaCode, From.SETTING), maxByteLength(category),
                TerminalUtils.getPasswordRulerTip(category.type, category.areaCode, From.SETTING)
            )
        }
    }

    /**
     * 获取web登录相关数据
     */
    fun getWebData(
        c: CompositeDisposable,
        callback: (Result<QuickInstallData>) -> Unit = {}
    ) {
        // The dialog is shown before the request starts and is closed or switched to a failure
        // state in the matching handler.
        val dialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_querying)
        )
        val disposable = ProductServiceCache.getCurrentService().getWebLoginInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismissSafely()
                // On success the dialog is dismissed before the caller receives the data.
                callback.invoke(Result.success(it.data!!))
            }, {
                dialog.showFailure(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_fail)
                )
                // The failure result reaches the caller 500 ms later, so the failure state is
                // shown first.
                com.bumptech.glide.CommonUtils.postDelayedAction(500L) {
                    callback.invoke(Result.failure(it))
                }
            })
        // Adding to the caller's container lets the caller dispose the request, which stops these
        // callbacks.
        c.add(disposable)
    }

    /**
     * 设置web登录相关数据
     * @param activity 设置成功后关闭的页面
     */
    fun setWebData(
        activity: Activity,
        c: CompositeDisposable,
        loginType: String,
        adminPassword: String,
        callback: (Result<Boolean>) -> Unit = {}
    ) {
        val dialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up)
        )
        val disposable = ProductServiceCache.getCurrentService().setWebLoginInfo(
            loginType,
            adminPassword,
            NetConfig(46, false, false, true)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the callback runs before the activity is finished, so the caller
                // still sees a live page.
                dialog.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success)
                )
                callback.invoke(Result.success(true))
                activity.finish()
            }, {
                dialog.showFailure(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                )
                // On failure the result is delivered at once, unlike getWebData, and the activity
                // stays open.
                callback.invoke(Result.failure(it))
            })
        c.add(disposable)
    }
}
