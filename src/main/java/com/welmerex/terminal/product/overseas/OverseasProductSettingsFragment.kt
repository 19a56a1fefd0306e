/*
 * Adjusts which settings entries show for the current model and area, then wires throttled click
 * handlers. initData sets all visibility first, then calls super.initData, binds the clicks, and
 * requests the topology with a settings callback. This order puts the visibility choices in place
 * before the base data loading runs.
 */
package com.welmerex.terminal.product.overseas

import android.text.TextUtils
import android.view.View
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class OverseasProductSettingsFragment : DefaultCommonProductSettingsFragment() {
    override fun bindClickEvents() {
        super.bindClickEvents()
        // Each entry ignores repeat clicks within 500 ms of the first and adds its subscription to
        // disposables. Administrator and upgrade taps reach the same navigation consumer with
        // indexes 0 and 1.
        wifiSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ActionConsumer(7),
                        ActionConsumer.ERROR_LOG_THIRD).addTo(disposables)
        administratorView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SettingsNavigationConsumer(this, 0),
                        ActionConsumer.ERROR_LOG_FOURTH).addTo(disposables)
        productUpgradeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SettingsNavigationConsumer(this, 1),
                        ActionConsumer.ERROR_LOG_FIFTH).addTo(disposables)
    }

    override fun initViews(root: View) {
        super.initViews(root)
        // The internet settings entry is hidden for every model, after the base class has set up
        // its views.
        internetSettingsView.visibility = View.GONE
    }

    override fun initData() {
        AbsProductAbsViewModel.productType.deviceModelName.also { oType ->
            AbsProductAbsViewModel.productArea.also { oArea ->
                WifiConfigUtils.setViewsVisibility(oType, oArea, mRestoreFactorySettingsView)
            }
        }
        // With an empty model or area, the upgrade and product name entries keep their current
        // visibility.
        AbsProductAbsViewModel.productType.deviceModelName.also { oType ->
            AbsProductAbsViewModel.productArea.also { oArea ->
                if (TextUtils.isEmpty(oType).not()
                    && TextUtils.isEmpty(oArea).not()) {
                    // The upgrade entry is hidden on this model
                    when (oType) {
                        // Only this model hides the upgrade entry; any other non-empty model shows
                        // it.
                        ProductType.ROUTER_HG3143F.deviceModelName -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }.also { tag ->
                        arrayOf<View?>(productUpgradeView).forEach { view -> view?.visibility = tag }
                    }
                }
            }
        }
        AbsProductAbsViewModel.productType.deviceModelName.also { oType ->
            AbsProductAbsViewModel.productArea.also { oArea ->
                if (TextUtils.isEmpty(oType).not()
                    && TextUtils.isEmpty(oArea).not()) {
                    // The product name entry is hidden on these models
                    when (oType) {
                        ProductType.ROUTER_HG6144F.deviceModelName,
                        ProductType.ROUTER_HG6145F.deviceModelName,
                        ProductType.ROUTER_HG6145F1.deviceModelName,
                        ProductType.ROUTER_HG6145F3.deviceModelName -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }.also { tag ->

                        arrayOf<View?>(productNameView).forEach { view -> view?.visibility = tag }
                    }
                }
            }
        }
        super.initData()
        // Called explicitly after super.initData. Because it starts with super.bindClickEvents,
        // the base handlers are bound in this call as well.
        bindClickEvents()
        viewModel.getTopology(disposables, SettingsLambda(this, 1))
    }
}
