/*
 * Sends one SMS command picked by caseIndex: 0 sends SMS_DEL_MESSAGE_LIST, 1 sends SMS_GET_MESSAGE
 * and any other value sends SMS_SET_MESSAGE_OPENSTATE. Each call builds its request from the index
 * lists in list, encodes it and returns the response of service.execAction. The secondary
 * constructor fixes caseIndex at 1.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.DeleteSmsMessageType
import com.welmerex.terminal.product.lib.business.GetSmsMessageListType
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SmsMessageIndex
import com.welmerex.terminal.product.lib.business.SmsMessageIndexList
import com.welmerex.terminal.product.lib.business.UpdateSmsMessageListType

class SmsLambda<T : QuickInstallData>(
        val list: SmsMessageIndexList,
        val service: ProductService,
        val callback: NetConfig,
        val caseIndex: Int
) : () -> QuickInstallResponse<T> {

    override fun invoke(): QuickInstallResponse<T> {
        return when (caseIndex) {
            0 -> { // 删除短信息
                val request = ProductRequests.createRequest("SMS_DEL_MESSAGE_LIST")
                // A null index list is sent as an empty ArrayList, so both keys are always present
                // in the request.
                request["recv_index_list"] = list.inboxIndexList ?: ArrayList<SmsMessageIndex>()
                request["send_index_list"] = list.sentBoxIndexList ?: ArrayList<SmsMessageIndex>()
                service.execAction(false, callback, ProductRequests.encodeRequest(request), DeleteSmsMessageType().type)
            }
            1 -> { // 获取短信息
                // Only case 1 sets timeouts, and it writes them onto the given callback object
                // before the call. 30 * 1000 gives 30000 and (30 + 5) * 1000 gives 35000, so reads
                // get 5000 more than connecting.
                callback.connectTimeout = 30 * 1000 // 超时30s
                callback.readTimeout = (30 + 5) * 1000 // 超时35s
                val request = ProductRequests.createRequest("SMS_GET_MESSAGE")
                request["recv_index_list"] = list.inboxIndexList ?: ArrayList<SmsMessageIndex>()
                request["send_index_list"] = list.sentBoxIndexList ?: ArrayList<SmsMessageIndex>()
                service.execAction(false, callback, ProductRequests.encodeRequest(request),
                        GetSmsMessageListType().type)
            }
            else -> {  // SMS_SET_MESSAGE_OPENSTATE
                val request = ProductRequests.createRequest("SMS_SET_MESSAGE_OPENSTATE")
                // This branch sends the inbox list only; sentBoxIndexList is not read here.
                request["recv_index_list"] = list.inboxIndexList ?: ArrayList<SmsMessageIndex>()
                service.execAction(false, callback, ProductRequests.encodeRequest(request), UpdateSmsMessageListType().type)
            }
        }
    }

    /**
     * Takes the arguments in the order callback, list, service and always passes caseIndex 1.
     * Instances built this way therefore send SMS_GET_MESSAGE with the longer timeouts.
     */
    constructor(callback: NetConfig, list: SmsMessageIndexList,
                service: ProductService) : this(list, service, callback, 1) {}
}
