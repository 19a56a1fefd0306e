/*
 * Callback that copies a topology entity's network connect type into the SMS activity's view
 * model, substituting "1" when the entity has none.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class SmsNetworkConnectTypeUpdater(private val activity: SmsMessageManagerActivity) : (ProductTopologyEntity) -> Unit {

    override fun invoke(entity: ProductTopologyEntity) {
        val networkConnectType = entity.main.networkConnectType ?: "1"
        activity.viewModel.networkConnectTypeLiveDate.value = networkConnectType
    }

}
