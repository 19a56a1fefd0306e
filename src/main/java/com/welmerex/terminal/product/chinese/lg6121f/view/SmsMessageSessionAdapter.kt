/*
 * Multi-type adapter for SMS sessions. Items sent by the owner get type 1 and all others type 2,
 * and hasCheckedItem tells whether any item is checked.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionItemViewBean

class SmsMessageSessionAdapter(list: MutableList<SmsMessageSessionItemViewBean>?) : BaseProviderMultiAdapter<SmsMessageSessionItemViewBean>(list) {

    /**
     * False for an empty list.
     */
    fun hasCheckedItem(): Boolean {
        return data.any { it.isChecked }
    }

    override fun getItemType(data: List<SmsMessageSessionItemViewBean>, position: Int): Int {
        return if (data[position].bean.msgSenderOwn) 1 else 2
    }

}
