package com.welmerex.terminal.product.chinese.lg6121f

import androidx.lifecycle.LiveData
import app.device.SmsSession
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel

/**
 * Product view model of the LG6121F family; adds the unread SMS count that the home and toolbox
 * tabs show.
 */
open class Lg6121fProductViewModel : BaseProductViewModel() {

    /**
     * Unread SMS count of the current session, posted by SmsMessageViewModel.postSmsMessageUnreadState.
     */
    val smsUnreadCountData: LiveData<Int>
        get() = SmsSession.unreadCountLiveData
}
