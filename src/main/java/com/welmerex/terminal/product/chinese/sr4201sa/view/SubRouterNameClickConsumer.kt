package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.dispatch.SwitchLambda
import app.product.action.PppoeValidator
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import dialog.DialogFactory
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tap on the sub-router's name row: asks for a new name, prefilled with the shown one; the
 * confirmed name is saved by SwitchLambda 20, which shows it on the section once saved.
 */
class SubRouterNameClickConsumer(
    private val activity: ProductDetailActivity,
    private val section: DeviceDetailSection
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val dialog = DialogFactory.createBottomInputDialog(
            CommonUtils.getString(activity, R.string.product_router_details_device_name),
            CommonUtils.getString(activity, R.string.product_router_dlg_sure),
            CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
            section.deviceNameWidget.descText
        )
        // Router names take the same input filters as PPPoE accounts.
        dialog.inputFilters = PppoeValidator.accountFilters()
        dialog.onSure = SwitchLambda(activity, section, 20)
        dialog.showDialog()
    }
}
