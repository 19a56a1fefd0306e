/*
 * Supplies reusable RxJava callbacks that are selected by an integer id. The same object can act
 * as a flatMap function that filters quick-install responses, or as a consumer that ignores a
 * value, posts an event or shows a dialog. The companion holds shared instances for ids 0 to 15,
 * while the fragment creates its own instances for ids 19 to 22.
 */
package com.welmerex.terminal.product.config

import androidx.fragment.app.FragmentActivity
import app.dialog.RxUtils
import app.event.TaskExecutorHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.event.ProductHomeHideSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.product.lib.widget.ProductSearchHelpDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SearchProductActions(private val actionId: Int) : Consumer<Any>, Function<Any, Observable<*>> {

    /**
     * The ignoreError instances use ids that accept returns from at once, so passing one as
     * onError simply drops the error.
     */
    companion object {
        @JvmField
        val ignoreErrorFirst = SearchProductActions(0)
        @JvmField
        val ignoreErrorSecond = SearchProductActions(1)
        @JvmField
        val checkUnsupportedProduct = SearchProductActions(2)
        @JvmField
        val checkUnknownProductType = SearchProductActions(3)
        @JvmField
        val defaultQuickInstall = SearchProductActions(4)
        @JvmField
        val ignoreErrorThird = SearchProductActions(5)
        @JvmField
        val ignoreErrorFourth = SearchProductActions(6)
        @JvmField
        val ignoreErrorFifth = SearchProductActions(7)
        @JvmField
        val ignoreErrorSixth = SearchProductActions(8)
        @JvmField
        val ignoreErrorSeventh = SearchProductActions(9)
        @JvmField
        val ignoreErrorEighth = SearchProductActions(10)
        @JvmField
        val ignoreErrorNinth = SearchProductActions(11)
        @JvmField
        val ignoreErrorTenth = SearchProductActions(12)
        @JvmField
        val ignoreErrorEleventh = SearchProductActions(13)
        @JvmField
        val ignoreErrorTwelfth = SearchProductActions(14)
        @JvmField
        val ignoreErrorThirteenth = SearchProductActions(15)
    }

    override fun apply(param: Any): Observable<*> {
        return when (actionId) {
            // Id 3 maps deviceType through RxUtils.toProductType and turns UNKNOWN into an error,
            // which stops the downstream chain. Data that is null or not an HgBaseResponse throws
            // inside apply, and flatMap delivers that throw as an error too.
            3 -> {
                val response = param as QuickInstallResponse<*>
                val productType = RxUtils.toProductType((response.data as HgBaseResponse).deviceType)
                if (productType == ProductType.UNKNOWN) {
                    // 剔除一些未知类型的设备
                    Observable.error<QuickInstallResponse<*>>(Exception("Unsupported products"))
                } else {
                    Observable.just(response)
                }
            }
            2 -> {
                val response = param as QuickInstallResponse<*>
                // Id 2 accepts null data, in which case deviceType and areaCode both reach
                // isUnsupportedProduct as null; a true result becomes an error and a false result
                // passes the response through unchanged.
                val hgBaseResponse = response.data as HgBaseResponse?
                val productType = RxUtils.isUnsupportedProduct(hgBaseResponse?.deviceType, hgBaseResponse?.areaCode)
                if (productType) {
                    // 剔除一些不支持的设备
                    Observable.error<QuickInstallResponse<*>>(Exception("Unsupported products"))
                } else {
                    Observable.just(response)
                }
            }
            else -> {
                // Every other id, including defaultQuickInstall (4), ignores its input and emits a
                // new empty QuickInstallResponse.
                Observable.just(QuickInstallResponse<QuickInstallData>())
            }
        }
    }

    override fun accept(param: Any) {
        when (actionId) {
            // These ids do nothing, which is what makes the ignoreError instances and id 20 no-op
            // consumers.
            0, 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20 -> return
            19 -> {

                // The app's current activity must be a FragmentActivity, or this cast throws.
                ProductSearchHelpDialog().show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                    "ProductSearchHelpDialog"
                )
            }
            21 -> TaskExecutorHolder.executor.post(ProductHomeHideSearchProductEvent())
            18 -> TaskExecutorHolder.executor.post(WelmeRexNetworkChangeEvent())
            // Id 17 and any id without its own branch, such as 22, post the same
            // ProductHomeTitleBarMenuEvent(true).
            17 -> TaskExecutorHolder.executor.post(ProductHomeTitleBarMenuEvent(true))
            else -> TaskExecutorHolder.executor.post(ProductHomeTitleBarMenuEvent(true))
        }
    }
}
