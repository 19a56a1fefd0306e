/*
 * Loads the signed-in user's message center page by page from the user API, deletes messages in
 * batches, formats message times for display and opens a device function page when a message is
 * tapped. getMessageList turns each server message into a UserMessage, wraps it in a
 * MessageCenterItemBean, sorts the page newest first and publishes it through messageListLiveData,
 * updating totalSize and pageSize on the way. deleteMessageList and processMessageJumpEvent add
 * their subscriptions to a CompositeDisposable the caller passes in, so the caller decides when
 * they are cancelled. pageIndex is only read here, so callers set it before each load.
 */
package com.welmerex.terminal.user.viewmodel

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import user.api.ApiClient
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.CellularTrafficManagerFunction
import com.welmerex.terminal.base.model.SmsMessageFunction
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.parseMessageCenterModel
import com.welmerex.terminal.user.model.parseMessageCenterType
import com.welmerex.terminal.user.repository.db.po.UserMessage
import com.welmerex.terminal.user.repository.net.DeleteMessageListRequest
import com.welmerex.terminal.user.repository.net.QueryMessageListRequest
import com.welmerex.terminal.user.repository.net.QueryMessageListResponse
import com.welmerex.terminal.user.repository.net.UpdateMessageListRequest
import com.welmerex.terminal.user.view.MessageCenterAdapter
import app.callbacks2.MacAddressUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.callbacks.SchedulerTransformer

class MessageCenterViewModel : ViewModel() {

    companion object {
        private const val TAG = "City_Message"

        //首页默认页码
        const val DEFAULT_PAGE_INDEX = 1

        //每页数目
        const val PER_PAGE_SIZE = 10

        /**
         * Shared parser for the server's msgTime text, read in the device's default time zone;
         * formatMessageDate and the sort in getMessageList both parse with it, so changing the
         * pattern changes both.
         */
        @JvmField
        @SuppressLint("SimpleDateFormat")
        internal val msgParse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Seed value emitted once to start the chain in processMessageJumpEvent; no step reads the
         * value itself.
         */
        private val TRIGGER = Any()
    }

    /**
     * 全部消息列表LiveData
     */
    val messageListLiveData =
        MutableLiveData<Result<List<MessageCenterItemBean>>>()

    /**
     * 状态:是否已返回过模拟消息
     */
    private var mOneShot: Boolean = false

    /**
     * 消息总数
     */
    var totalSize: Int = 0

    /**
     * 消息总页数
     */
    private var pageSize: Int = 0

    /**
     * Copies a server message into a UserMessage stamped with the current username, read from the
     * provider on every call; null text fields become an empty string and null numeric fields
     * become 0, while msgId and msgRead are copied as they are.
     */
    private fun QueryMessageListResponse.Message.toNew(): UserMessage {
        val username = ProviderManager.getUserProvider().getUsername()
        return UserMessage().let {
            it.username = username
            it.msgId = msgId
            it.msgRead = msgRead
            it.msgType = msgType ?: ""
            it.msgTime = msgTime ?: ""
            it.msgTitle = msgTitle ?: ""
            it.msgContent = msgContent ?: ""
            it.createDate = createDate ?: 0
            it.userId = userId ?: 0
            it.productMac = productMac ?: ""
            it.traceId = traceId ?: ""
            it.updateDate = updateDate ?: 0
            it
        }
    }

    /**
     * Sends a batch mark-as-read request whose result is ignored; it is not added to any caller's
     * CompositeDisposable, so it outlives a screen that is closed.
     */
    private fun updateMessageListSilentlyToServer(msgIds: List<Long>) {
        val req = UpdateMessageListRequest(msgIds.toMutableList())
        var disposable: Disposable? = null
        disposable = ApiClient.getUserApi()
            .setMsgReadBatch(req)
            .compose(SchedulerTransformer(0))
            .compose(SchedulerTransformer(2))
            .subscribe({
                // The request is disposed on either outcome because nothing else holds it.
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })
    }

    /**
     * 批量删除消息
     * @param c disposable收集容器
     * @param adapter 适配器
     * @param items 删除的列表
     * @param result 删除成功回调
     */
    fun deleteMessageList(
        c: CompositeDisposable,
        adapter: MessageCenterAdapter,
        items: List<MessageCenterItemBean>,
        result: () -> Any?,
    ) {
        // This list, read before the request, is the one the success handler filters.
        val sourceData = adapter.data
        // Only message ids go to the server; the same ids decide which adapter rows are dropped on
        // success.
        val msgIds = items.map { it.entity.msgId }
        val deleteRequest = DeleteMessageListRequest(msgIds)
        // The loading dialog stays up until showSuccess or showFailure replaces its state.
        val dialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_deleting)
        )
        val subscription = Observable.just(false)
            .flatMap {
                if (it) {
                    Observable.just(BaseWelmeRexResponse())
                } else {
                    ApiClient.getUserApi()
                        .deleteUserMessage(deleteRequest)
                        .compose(SchedulerTransformer(0))
                        .compose(SchedulerTransformer(2))
                }
            }
            .subscribe({
                dialog.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_success)
                )
                // Keeps every old row whose msgId matches none of the deleted items; with adapter
                // ids 1, 2, 3 and items holding id 2, the new list is 1, 3, and every row that
                // shares a deleted id is removed.
                val newList = ArrayList<MessageCenterItemBean>()
                for (oldItem in sourceData) {
                    var shouldRetain = true
                    for (newItem in items) {
                        if (oldItem.entity.msgId == newItem.entity.msgId) {
                            shouldRetain = false
                            break
                        }
                    }
                    if (shouldRetain) newList.add(oldItem)
                }
                // The adapter is updated before result runs, so the callback sees the shortened
                // list.
                adapter.setList(newList)
                result()
            }, {
                // On failure the adapter is left as it was and result is not called.
                dialog.showFailure(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_fail)
                )
            })
        // Disposing c before the reply arrives drops it, so neither the list update nor result
        // runs.
        subscription.addTo(c)
    }

    /**
     * 当前页码
     */
    var pageIndex = DEFAULT_PAGE_INDEX

    /**
     * 用户账号
     */
    private val username by lazy {
        // Read once, on first use, and kept for the life of this ViewModel.
        ProviderManager.getUserProvider().getUsername()
    }

    /**
     * 格式化时间
     */
    fun formatMessageDate(s: String): String {
        // out starts as the input, so a future time or any exception inside the try returns the
        // string unchanged.
        var out = s
        try {
            val msDay = 86400000L
            // Days since the start of the week, with Sunday as day one: on a Wednesday DAY_OF_WEEK
            // is 4, so a message four or more days old, Saturday or earlier, counts as before this
            // week.
            val weekOffset = Calendar.getInstance()[Calendar.DAY_OF_WEEK] * msDay
            // Text that cannot be parsed is treated as the current time, so it lands in the
            // same-day branch.
            val date = try {
                msgParse.parse(s) ?: Date()
            } catch (e: Exception) {
                Date()
            }
            val msgTime = date.time
            val msgCal = Calendar.getInstance().also {
                it.time = date
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }
            val nowCal = Calendar.getInstance().also {
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }
            // Both calendars are cut to midnight and the gap is rounded to a whole number of days,
            // so a 23 or 25 hour day still counts as one. A message from 23:59 yesterday gives
            // exactly one day, not one minute.
            val gapDayMsTime =
                Math.round((nowCal.timeInMillis - msgCal.timeInMillis).toDouble() / msDay) * msDay
            val dataParse = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
            // Indexed below with DAY_OF_WEEK minus 1, so the array needs at least seven entries
            // starting with Sunday.
            val strWeek =
                CommonUtils.currentFragmentActivity().resources.getStringArray(R.array.week_from_sunday2)
            val timeParse = SimpleDateFormat(" HH:mm", Locale.getDefault())
            // Branches are tried in order, so the week check wins over the day counts: on a Monday
            // weekOffset is two days, and a Saturday message shows as MM.dd HH:mm, not with the
            // two-days label.
            out = when {
                gapDayMsTime >= weekOffset -> {//本周之前
                    dataParse.format(date)
                }
                gapDayMsTime >= (msDay * 3) -> {//三天前至本周内
                    // A fresh calendar is used because only the weekday of the message is needed
                    // here, not its midnight value.
                    val msgCal = Calendar.getInstance().apply {
                        timeInMillis = msgTime
                    }
                    val index = msgCal[Calendar.DAY_OF_WEEK]
                    if ((index in 1..7)) {
                        strWeek[index - 1] + timeParse.format(date)
                    } else {
                        out
                    }
                }
                gapDayMsTime >= (msDay * 2) -> {//两天前
                    CommonUtils.getString(R.string.product_router_sms_day_1) + timeParse.format(date)
                }
                gapDayMsTime >= msDay -> {//昨天
                    CommonUtils.getString(R.string.user_message_center_yesterday) + timeParse.format(
                        date
                    )
                }
                // A gap of zero means the same calendar day.
                gapDayMsTime >= 0 -> {//当天
                    CommonUtils.getString(R.string.product_router_sms_day_3) + timeParse.format(date)
                }
                else -> {
                    out
                }
            }
        } catch (e: Exception) {
        }
        return out
    }

    /**
     * 分页获取消息
     */
    fun getMessageList(
        start: () -> Any = {},
        success: () -> Unit = {},
        fail: (Throwable) -> Unit = {},
        disposables: CompositeDisposable,
    ) {
        // start runs on the caller's thread before the request is built.
        start()
        // The page number is read once, so changing pageIndex during the request does not affect
        // it.
        val page = pageIndex
        val username = username
        // Queries one page of PER_PAGE_SIZE messages for the cached username.
        val req = QueryMessageListRequest(null, username, page, PER_PAGE_SIZE)
        val subscription = Observable.just(false)
            .flatMap {
                if (it) {
                    val response = if (mOneShot) {
                        QueryMessageListResponse(1, ArrayList())
                    } else {
                        val messages = mutableListOf<QueryMessageListResponse.Message>().apply {
                            add(
                                QueryMessageListResponse.Message(
                                    154,
                                    false,
                                    MessageCenterType.TRAFFIC_WARNING.type,
                                    "2023-04-19 15:26:16",
                                    "Daily flow alarm",
                                    "eyJDbWRUeXBlIjoiVFJBRkZJQ19XQVJOSU5HIiwiTWFjIjoiRjg6QUY6REI6RkY6Q0E6MjAiLCJUeXBlIjoiMSIsIkhvc3ROYW1lIjoiQ2l0eV9Db2RlciJ9",
                                    1649662079703,
                                    1649662079702,
                                    ProviderManager.getUserProvider().getUsername(),
                                    "F8:AF:DB:FF:CA:20",
                                    "F8AFDBFFCD001649661976f9fa39",
                                    1647223462146,
                                )
                            )
                            add(
                                QueryMessageListResponse.Message(
                                    155,
                                    false,
                                    MessageCenterType.RECEIVE_TEXT_MESSAGE.type,
                                    "2023-04-20 15:26:16",
                                    "Daily flow alarm",
                                    "eyJDbWRUeXBlIjoiUkVDVl9UWEVUX01FU1NBR0UiLCJJbmRleCI6IjEiLCJTZW5kZXIiOiIxMzE2MzI2ODQxNCIsIlJlY3Z0aW1lIjoiMjAyMy0wNC0yMSAxMjoyNjoxNiIsIk1zZyI6IkNpdHlfQ29kZXIiLCJFbmNvZGUiOiIxIn0=",
                                    1649662079704,
                                    1649662079702,
                                    ProviderManager.getUserProvider().getUsername(),
                                    "F8:AF:DB:FF:CA:20",
                                    "F8AFDBFFCD001649661976f9fa39",
                                    1647223462146,
                                )
                            )
                            for (i in 1..8) {
                                add(
                                    QueryMessageListResponse.Message(
                                        (156 + (i - 1)).toLong(),
                                        false,
                                        MessageCenterType.GREEN_NET_ON_LINE_NOTIFY.type,
                                        "2022-04-11 15:26:16",
                                        "Online reminder",
                                        "eyJDbWRUeXBlIjoiR1JFRU5fTkVUX09OX09GRl9MSU5FX05PVElGWSIsIk1hYyI6IkYyOkVCOkVEOjQ1OkI5OkRCIiwiT25vZmZMaW5lIjoiMSIsIkhvc3ROYW1lIjoiQ2l0eV9Db2RlciJ9",
                                        1649662079702,
                                        1649662079702,
                                        ProviderManager.getUserProvider().getUsername(),
                                        "F2:EB:ED:45:B9:DB",
                                        "F8AFDBFFCD001649661976f9fa39",
                                        1647223462146,
                                    )
                                )
                            }
                        }
                        QueryMessageListResponse(1, messages)
                    }
                    mOneShot = true
                    Observable.just(response)
                } else {
                    // Network branch that fetches the requested page for the user.
                    ApiClient.getUserApi()
                        .getUserMessage(req)
                        .compose(SchedulerTransformer(0))
                        .compose(SchedulerTransformer(2))
                }
            }
            .map { response ->
                totalSize = response.totalSize.toInt()
                (response.messages ?: emptyList()).map {
                    // Each message's type text chooses both its MessageCenterType and how its
                    // content is parsed into a model.
                    val userMessage = it.toNew()
                    MessageCenterItemBean(
                        msgType = parseMessageCenterType(userMessage.msgType),
                        entity = userMessage,
                        msgModel = parseMessageCenterModel(userMessage.msgType, userMessage.msgContent),
                    )
                }
            }
            .map { list ->
                list.sortedByDescending {
                    // Sorts only within this page; a time the parser cannot read sorts as 0L and
                    // goes last, while a null result sorts as now and goes first.
                    try {
                        msgParse.parse(it.entity.msgTime)?.time ?: Date().time
                    } catch (e: Exception) {
                        0L
                    }
                }.toMutableList()
            }
            .subscribe({
                // Ceiling division by 10: totalSize 23 gives 3 pages, 20 gives 2, and 0 gives 0.
                pageSize = if (totalSize % 10 != 0) {//总页数
                    totalSize / 10 + 1
                } else {
                    totalSize / 10
                }
                // postValue lets the result be published from whatever thread the subscriber runs
                // on.
                messageListLiveData.postValue(Result.success(it))
                success()
            }, {
                // Failures reach observers as a failed Result as well as through the fail
                // callback.
                messageListLiveData.postValue(Result.failure(it))
                fail(it)
            })
        subscription.addTo(disposables)
    }

    /**
     * 处理消息跳转事件
     * @param update 消息实体
     */
    fun processMessageJumpEvent(
        update: UserMessage,
        c: CompositeDisposable,
        block: () -> Unit
    ) {
        // Marks the message read, then finds the product whose MAC matches the message, off the
        // main thread; an error anywhere is passed to the empty handler, so neither block nor any
        // page runs.
        c.add(Observable.just(TRIGGER)
            .map {
                // Starts its own request and moves on without waiting; this step's value is Unit
                // and is discarded.
                updateMessageListSilentlyToServer(mutableListOf(update.msgId))
            }
            .map {
                // The device list is read on the io thread because of subscribeOn below.
                ProviderManager.getDeviceProvider().productList
            }
            .map { list ->
                val info = list.firstOrNull {
                    // MACs are compared with MacAddressUtils, not plain string equality, so
                    // differences in format between the message and the product list do not
                    // matter.
                    MacAddressUtils.macAddressEquals(it.deviceMac, update.productMac)
                }
                (info != null) to info
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                block()
                // pair.second is non-null whenever pair.first is true, since both come from the
                // same lookup; with no matching product only block runs.
                if (pair.first) {
                    val info = pair.second!!
                    val msgType = parseMessageCenterType(update.msgType)
                    // Only SMS and traffic-warning messages open a page; every other type does
                    // nothing after block.
                    when (msgType) {
                        MessageCenterType.RECEIVE_TEXT_MESSAGE -> {
                            // The function page gets the MAC without colons, so AA:BB:CC:DD:EE:FF
                            // becomes AABBCCDDEEFF.
                            val func = SmsMessageFunction(
                                productMac = info.deviceMac.replace(":", ""),
                                homeDevice = info,
                            )
                            ProviderManager.getProductProvider().startFunctionPage(func)
                        }

                        MessageCenterType.TRAFFIC_WARNING -> {
                            val func = CellularTrafficManagerFunction(
                                productMac = info.deviceMac.replace(":", ""),
                                homeDevice = info,
                            )
                            ProviderManager.getProductProvider().startFunctionPage(func)
                        }

                        else -> {
                        }
                    }
                }
            }, {})
        )
    }
}
