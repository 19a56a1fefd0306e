/*
 * Sets the LED switch once the topology arrives. When the topology's ledSwitch is null or empty,
 * the state is fetched through getIndicatorLight and applied on the main thread. Missing data
 * leaves the switch unchecked, and an error shows the error hint. The subscription is added to
 * activity.disposables. Otherwise the state comes from viewModel.isLedSwitch, not from the
 * topology field.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Shows the LED switch state. When the topology carries none, it is requested from the view model.
 */
class IndicatorLightSwitchInitializer(private val activity: ProductIndicatorLightActivity) :
    (ProductTopologyEntity) -> Unit {
    override fun invoke(it: ProductTopologyEntity) {
        if (it.main.ledSwitch.isNullOrEmpty()) {
            this.activity.viewModel.getIndicatorLight().observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ activity.mSwitchView.isChecked = it.data?.isLedSwitchEnabled() ?: false }) { activity.showErrorHint() }.addTo(this.activity.disposables)
        } else {
            this.activity.mSwitchView.isChecked = this.activity.viewModel.isLedSwitch
        }
    }
}
