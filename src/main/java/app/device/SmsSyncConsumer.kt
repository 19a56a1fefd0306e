/*
 * Stores one SMS list response in the local database and then signals that the sync is done. When
 * the response data is an SmsGetMessageListResponse, each message becomes an SmsMessageEntity row
 * for the current username and SmsSession.productMac. All rows are inserted in a single insertAll
 * call. ProductTask subscribes this consumer at the end of its SMS pipeline, behind
 * observeOn(Schedulers.io()).
 */
package app.device

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.SmsGetMessageListResponse
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import io.reactivex.rxjava3.functions.Consumer

object SmsSyncConsumer : Consumer<Any> {
    override fun accept(it: Any) {
        (it as QuickInstallResponse<*>).let { response ->
            (response.data as SmsGetMessageListResponse?)?.run {
                inboxMsgList?.size
            }
            (response.data as SmsGetMessageListResponse?)?.run {
                sentBoxMsgList?.size
            }
            (response.data as SmsGetMessageListResponse?)?.run {
                // Inbox rows keep the remote read flag and take account from sender; sent rows are
                // marked own and read and take it from receiver. Null lists count as empty and
                // null strings become "", so 2 inbox and 1 sent message give 3 rows, inbox first.
                val list = inboxMsgList.orEmpty().map { remote ->
                    SmsMessageEntity().apply {
                        username = ProviderManager.getUserProvider().getUsername()
                        mainRouterMac = SmsSession.productMac
                        elementIndex = remote.index.orEmpty()
                        msgSenderOwn = false
                        msgPostState = true
                        msgRead = remote.isMsgRead()
                        account = PhoneNumberUtils.stripCountryCode(remote.sender.orEmpty())
                        time = remote.time.orEmpty()
                        content = remote.msg.orEmpty()
                        encode = remote.encode.orEmpty()
                    }
                } + sentBoxMsgList.orEmpty().map { remote ->
                    SmsMessageEntity().apply {
                        username = ProviderManager.getUserProvider().getUsername()
                        mainRouterMac = SmsSession.productMac
                        elementIndex = remote.index.orEmpty()
                        msgSenderOwn = true
                        msgPostState = true
                        msgRead = true
                        account = PhoneNumberUtils.stripCountryCode(remote.receiver.orEmpty())
                        time = remote.time.orEmpty()
                        content = remote.msg.orEmpty()
                        encode = remote.encode.orEmpty()
                    }
                }
                list.size
                DeviceDatabase.getInstance().smsMessageDao().insertAll(list)
            }
        }
        // Success is posted even when data is null and nothing was inserted; postValue is used
        // because this runs on an io thread.
        SmsSession.syncLiveData.postValue(Result.success(true))
    }
}
