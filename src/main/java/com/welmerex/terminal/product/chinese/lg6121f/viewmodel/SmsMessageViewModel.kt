/*
 * Manages the SMS centre for one router: messages are stored in a Room table keyed by user name
 * and router MAC, and the device service is called to delete, send and mark messages read.
 * Deleting and sending call the device first and then write the local table. Marking messages read
 * writes the local table first and then tells the device. Live queries on the SmsMessage table
 * feed the LiveData fields or callbacks with fresh lists each time the table changes, and the
 * session helpers group rows by account, sort them by parsed time and format times relative to
 * today. The two shared parsers in the companion are only used while holding the lock on
 * smsParse1.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.about.Helpers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.ThreadPools
import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductViewModel
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType
import com.welmerex.terminal.product.lib.business.SmsMessageIndex
import com.welmerex.terminal.product.lib.business.SmsMessageIndexList
import com.welmerex.terminal.product.lib.business.SmsSendMessageRequest
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.dao.RoomQueryCallable
import app.device.dao.SmsMessageDao
import app.device.dao.SmsMessageDaoContract
import app.device.PhoneNumberUtils
import app.device.SmsSession
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Result

/**
 * 短信中心数据管理。
 */
class SmsMessageViewModel : Lg6121fProductViewModel() {

    /** 短信存储数据访问层。 */
    private val dao : SmsMessageDaoContract by lazy { DeviceDatabase.getInstance().smsMessageDao() }

    /** 当前登录用户的用户名（短信按用户存储）。 */
    @get:JvmName("smsUsername")
    private val username: String? get() = ProviderManager.getUserProvider().getUsername()

    /** 短信页面跳转控制。 */
    val switchPage = MutableLiveData(SmsMessageViewPageType.LIST)

    /** 联网特征值。 */
    val networkConnectTypeLiveDate = MutableLiveData<String>()

    /**
     * 短信消息列表数据落库监听。
     */
    val messageListLiveData = MutableLiveData<Result<List<SmsMessageEntity>>>()

    /**
     * 会话消息列表缓存。
     */
    val sessionViewBeanLiveData = MutableLiveData<SmsMessageSessionViewBean>()

    /**
     * 删除短信。
     * @param c             订阅管理容器。
     * @param allData       全量库存短信。
     * @param deleteList    待删除短信。
     * @param success       删除结果回调。
     */
    fun deleteSmsMessage(c: CompositeDisposable,
                         allData: List<SmsMessageEntity>,
                         deleteList: List<SmsMessageEntity>,
                         success: () -> Unit = {}) {
        // Each selected message goes to the sent-box list or the inbox list according to
        // msgSenderOwn, keyed by its device-side elementIndex, so one request can remove both
        // kinds.
        val deleteIndexList = SmsMessageIndexList()

        deleteList.forEach {
            if (it.msgSenderOwn) {
                deleteIndexList.sentBoxIndexList?.add(SmsMessageIndex(it.elementIndex))
            } else {
                deleteIndexList.inboxIndexList?.add(SmsMessageIndex(it.elementIndex))
            }
        }

        // The dialog stays up until the chain ends, when it is turned into a success or failure
        // message.
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_deleting))
        // The order is device delete, then local delete, then a fresh read, all on the io
        // scheduler. If the device call errors, the local rows stay untouched and only the failure
        // is published.
        c.add(ProductServiceCache.getCurrentService()
            .deleteSmsMessage(deleteIndexList, NetConfig(46, false, false, true))
            .map {
                // The result of this map is discarded; the step only exists so that the local
                // delete runs after the device accepted the request.
                dao.deleteAll(ArrayList(deleteList))
            }
            .map {
                // Re-reads the whole list for the current user and router, so that LiveData
                // observers get the table as it is after the delete.
                dao.getMessages(username, getProductMac()) as List<SmsMessageEntity>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This callback is already on the main thread, so the value is set directly before
                // the dialog and the success callback run.
                messageListLiveData.value = Result.success(it)
                loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_success))
                success()
            }, {
                messageListLiveData.postValue(Result.failure(it))
                loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_fail))
            }))
    }

    /**
     * 获取短信消息列表。
     * @param c       订阅管理容器
     * @param owner   加载结果监听的生命周期
     */
    fun getSmsMessageList(c: CompositeDisposable, owner: LifecycleOwner) {
        // A var so that the observer can drop it: only the first sync result acts on the dialog,
        // and later emissions find null and do nothing.
        var loadingDialog : LoadingDialog? = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))

        // The observer is bound to owner's lifecycle, and each call registers one more observer on
        // the shared syncLiveData.
        SmsSession.syncLiveData.observe(owner, {
            if ((it as Result<*>).isSuccess) {
                loadingDialog?.dismissSafely()
            } else {
                loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
            }
            loadingDialog = null
        })

        // 订阅当前用户与设备下的全部短信
        val smsDao = dao as SmsMessageDao
        // A null user or MAC is bound as SQL NULL, and a comparison with NULL matches no row, so
        // the query then returns an empty list.
        val user = username
        val mac = getProductMac()
        // The second argument of acquire is the number of bind slots and must match the two
        // placeholders.
        val query = RoomSQLiteQuery.acquire(
            "select * from SmsMessage where Username = ? and RouterMainMac = ?", 2)
        if (user == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, user)
        }
        if (mac == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, mac)
        }

        // createFlowable re-runs the query whenever Room invalidates the SmsMessage table, so
        // later sends, deletes or syncs push new lists here until c is cleared.
        c.add(RxRoom.createFlowable(smsDao.database, false, arrayOf("SmsMessage"),
                RoomQueryCallable(smsDao, query, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each table change replaces the whole list in the LiveData, and errors are
                // published as a failed Result instead of being thrown.
                messageListLiveData.postValue(Result.success(it as List<SmsMessageEntity>))
            }, {
                messageListLiveData.postValue(Result.failure(it))
            }))
    }

    /**
     * 根据联系人获取短信会话列表(物理意义上同一联系号码)。
     * @param c   订阅管理容器
     */
    fun getSmsMessageSession(c: CompositeDisposable,
                             account: String,
                             result: (data: List<SmsMessageEntity>) -> Unit) {

        // The query is built inside flatMap so that it runs on the io scheduler set by
        // subscribeOn, not on the caller's thread.
        c.add(Flowable
            .just(TRIGGER)
            .flatMap {
                // 订阅当前用户与设备下该联系人的短信
                val smsDao = dao as SmsMessageDao
                val user = username
                val mac = getProductMac()
                val query = RoomSQLiteQuery.acquire(
                    "select * from SmsMessage where Username = ? and RouterMainMac = ? and account = ?", 3)
                if (user == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, user)
                }
                if (mac == null) {
                    query.bindNull(2)
                } else {
                    query.bindString(2, mac)
                }
                // account is non-null, so unlike the first two slots it is bound directly.
                query.bindString(3, account)
                // This inner Flowable emits again on every table change, so the steps below run
                // again for each new list of this contact.
                RxRoom.createFlowable(smsDao.database, false, arrayOf("SmsMessage"),
                    RoomQueryCallable(smsDao, query, 1))
            }
            .map {smsList ->
                val result = arrayListOf<SmsMessageEntity>()
                val updateList = mutableListOf<SmsMessageEntity>()

                (smsList as List<SmsMessageEntity>).forEach {
                    result.add(it)
                    if (!it.msgRead) {
                        it.msgRead = true
                        updateList.add(it)
                    }
                }
                // Only the local table is updated here; the device is not told about this read
                // state.
                dao.updateAll(updateList)
                result
            }
            .map {
                // Oldest first. A time that neither format parses becomes the current time, so
                // that row sorts last.
                it.sortedBy { parseDateCompat(it.time).time }.toMutableList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.invoke(it)
            },{
                // On error the caller gets an empty list, and the Flowable ends, so this
                // conversation gets no further updates.
                result.invoke(arrayListOf())
            }))
    }

    /**
     * 短信会话匹配（通过account伪主键）。
     */
    fun getSmsMessageSessionList(pos: List<SmsMessageEntity>): MutableList<SmsMessageSession> {
        // Collects the distinct accounts first and then scans all messages once per account. The
        // HashSet order is undefined, so only the sort at the end fixes the order of the list.
        val set = HashSet<String>()
        val sessionList = arrayListOf<SmsMessageSession>()

        pos.forEach {
            set.add(it.account)
        }

        set.forEach {account ->
            val session = arrayListOf<SmsMessageEntity>()
            pos.forEach{msg ->
                if (account == msg.account) {
                    session.add(msg)
                }
            }

            // Each body is sorted oldest first, so its last element is the newest message. Every
            // account came from at least one message, so the body is not empty.
            val body = session.sortedBy { parseDateCompat(it.time).time }.toMutableList()
            // A session counts as read unless it contains a received message that is unread.
            val smsSessionItemReadState = getSmsMessageSessionReadState(session)
            val smsMessageSession = SmsMessageSession(
                account = account,
                body = body,
                newestMsg = if (body.isEmpty()) null else body[body.size - 1],
                msgRead = smsSessionItemReadState
            )
            sessionList.add(smsMessageSession)
        }

        // Sessions are sorted so the newest conversation comes first. A newest time that neither
        // format parses counts as now and puts that session at the top.
        if (sessionList.size > 1) {
            sessionList.sortByDescending {
                val timeStr = it.newestMsg?.time?:""
                val minuteDelta = parseDateCompat(timeStr).time
                minuteDelta
            }
        }

        return sessionList
    }

    /**
     * 发送短信。
     */
    fun sendSmsMessage(phoneNumber: String?,
                       content: String,
                       c: CompositeDisposable,
                       result: (data: SmsMessageEntity) -> Unit) {
        // A missing number or empty content shows a toast and returns before any dialog or network
        // call.
        var _phoneNumber = phoneNumber
        if (_phoneNumber.isNullOrEmpty()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_input_valid_receiver))
            return
        }
        val message = content
        if (message.isEmpty()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_content_dont_empty))
            return
        }
        // The chosen encoding goes both into the request and into the stored row.
        val encode = if (com.bumptech.glide.ProjectHelpers.containsChinese(message)) {
            "8"
        } else {
            "246"
        }
        val serviceBean = SmsSendMessageRequest(_phoneNumber, message, encode)
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_send_msg_sending))

        // The row is built before the call and completed in whichever callback runs, so the same
        // object is stored and handed to result in both outcomes.
        val pos = SmsMessageEntity()
        pos.username = username ?: ""
        pos.mainRouterMac = getProductMac()
        pos.msgSenderOwn = true
        pos.msgRead = true
        // The account, which is the key used for session grouping, is stored as the number after
        // stripCountryCode.
        pos.account = PhoneNumberUtils.stripCountryCode(_phoneNumber)
        pos.content = message
        pos.encode = encode

        // There is no subscribeOn, so the request is subscribed on the caller's thread.
        // observeOn(io) keeps the database writes off the main thread, and postOnMain brings the
        // UI work back.
        c.add(
            ProductServiceCache.getCurrentService()
                .sendSmsMessage(serviceBean, NetConfig(46, false, false, true))
                .observeOn(Schedulers.io())
                .subscribe({
                    // The response must carry data. The device-assigned index and time complete
                    // the row, and missing values are stored as empty strings.
                    val data = it.data!!
                    pos.elementIndex = data.index ?: ""
                    pos.time = data.time ?: ""
                    pos.msgPostState = true

                    // 在事务中写入已发送的短信
                    val smsDao = dao as SmsMessageDao
                    val database = smsDao.database
                    // The insert runs inside an explicit transaction, and endTransaction in
                    // finally commits only if setTransactionSuccessful was reached. The insert
                    // invalidates the table, so live lists from getSmsMessageList pick the row up.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        smsDao.insertAdapter.insert(pos)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    com.bumptech.glide.CommonUtils.postOnMain {
                        loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_send_msg_success))
                        result.invoke(pos)
                    }
                }, {
                    /* 发送失败时以无效索引标记该短信。 */
                    pos.elementIndex = invalidIndex
                    // The failed row is stamped with local time in the first parse format. The
                    // lock on smsParse1 is needed because SimpleDateFormat is not thread-safe and
                    // parseDateCompat uses the same instance.
                    pos.time = synchronized(smsParse1) { SmsMessageViewModel.smsParse1.format(Calendar.getInstance().time) }
                    // The row is still stored, so the conversation shows the failed message with
                    // its invalid index.
                    pos.msgPostState = false
                    // Any insert error is swallowed here, so the failure dialog and the callback
                    // still run.
                    runCatching { (dao as SmsMessageDao).insertAdapter.insert(pos) }
                    com.bumptech.glide.CommonUtils.postOnMain {
                        loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_send_msg_failed))
                        result.invoke(pos)
                    }
                })
        )
    }

    /**
     * 更新短信读取状态：将全部会话内的短信更新为已读。
     * @param sessions  缓存的短信会话。
     * @param success   更新成功回调。
     */
    fun updateAllSmsMessageReadState(sessions: List<SmsMessageSession>,
                                     success: () -> Unit) {

        // The dialog ends in success or failure depending only on the device request at the end of
        // the chain.
        val loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))

        // The subscription is not added to any container; it disposes itself in both callbacks.
        var updateDisposable : Disposable? = null
        updateDisposable = Observable
            .just(TRIGGER)
            .map {
                // The in-memory rows, newestMsg and the session flags are changed too, so the
                // cached sessions show as read without a reload.
                val updateList = mutableListOf<SmsMessageEntity>()
                sessions.forEach {
                    it.body.forEach {
                        if (!it.msgRead) {
                            it.msgRead = true
                            updateList.add(it)
                        }
                    }
                    it.newestMsg?.msgRead = true
                    it.msgRead = true
                }
                // The local write runs first on the io scheduler, and then the device request is
                // built on the singleFunctional pool.
                dao.updateAll(updateList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(ThreadPools.singleFunctional))
            .flatMap {
                // Every received message of every session is sent, whether read before or not,
                // all in inboxIndexList; messages sent by the user are skipped.
                val updateParam = SmsMessageIndexList()

                /**
                 * 构造需同步到设备的短信索引列表。
                 */
                sessions.forEach {session ->
                    session.body.forEach {smsMessageEntity ->
                        if (!smsMessageEntity.msgSenderOwn) updateParam.inboxIndexList?.add(
                            SmsMessageIndex(smsMessageEntity.elementIndex, "1"))
                    }
                }
                // If this request fails, the failure dialog shows, but the local rows stay marked
                // read.
                ProductServiceCache.getCurrentService()
                    .updateSmsMessageList(updateParam, NetConfig(46, false, false, true))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateDisposable?.dispose()
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))

                success()
            }, {
                updateDisposable?.dispose()
                loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            })
    }

    /**
     * 更新短信读取状态：
     *     将会话内短信更新为已读。
     *     此处忽略更新请求结果。
     * @param session   会话消息。
     * @param block     本地更新完成后在主线程执行。
     */
    fun updateSmsMessageReadState(session: SmsMessageSession,
                                  block: () -> Unit) {
        // Same pattern as above, except that block runs on the main thread after the local update
        // and before the device call. The result of the device call is ignored.
        var updateDisposable : Disposable? = null
        updateDisposable = Observable
            .just(TRIGGER)
            .map {
                val updateList = mutableListOf<SmsMessageEntity>()
                session.body.forEach {
                    if (!it.msgRead) {
                        it.msgRead = true
                        updateList.add(it)
                    }
                }
                session.newestMsg?.msgRead = true
                session.msgRead = true
                // Only rows that were unread before are written, while the session objects are
                // changed in memory regardless.
                dao.updateAll(updateList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs the caller's UI step on the main thread; the next observeOn moves the
                // device request off it.
                block.invoke()
            }
            .observeOn(Schedulers.from(ThreadPools.singleFunctional))
            .flatMap {
                /**
                 * 构造需同步到设备的短信索引列表。
                 */
                val updateParam = SmsMessageIndexList()
                // Every received message in the session is listed again, including ones that were
                // read before this call.
                session.body.forEach {smsMessageEntity ->
                    if (!smsMessageEntity.msgSenderOwn) updateParam.inboxIndexList?.add(
                        SmsMessageIndex(smsMessageEntity.elementIndex, "1"))
                }
                ProductServiceCache.getCurrentService()
                    .updateSmsMessageList(updateParam, NetConfig(46, false, false, true))
            }
            .subscribe({
                // Success and failure both just release the subscription.
                updateDisposable?.dispose()
            }, {
                updateDisposable?.dispose()
            })
    }

    /**
     * 返回true表示已读，false表示未读
     */
    private fun getSmsMessageSessionReadState(sms: List<SmsMessageEntity>): Boolean {
        /**
         * 自己发送的短信视为已读。
         */
        sms.forEach {
            // Returns false at the first received unread message. For example, [own unread,
            // received read] gives true. An empty list also gives true.
            val isSmsSessionRead = if (it.msgSenderOwn) {
                true
            } else {
                it.msgRead
            }
            if (!isSmsSessionRead) {
                return false
            }
        }
        return true
    }

    /**
     * 解析短信时间，依次尝试两种格式，均失败时返回当前时间。
     */
    private fun parseDateCompat(smsDate: String) : Date {
        // A single lock on smsParse1 covers both parsers. Any exception from parse becomes null,
        // so the second format is tried and then the current time is used.
        return synchronized(smsParse1) {
            val result = try {
                smsParse1.parse(smsDate)
            } catch (e: Exception) { null }

            result ?: try {
                smsParse2.parse(smsDate)
            } catch (e: Exception) { null }
        } ?: Date()
    }

    /**
     * Reads the latest posted value, which is null until one is set, in which case the result is
     * false.
     */
    fun isWiredNetwork() : Boolean {
        // "2" 表示有线联网
        return networkConnectTypeLiveDate.value == "2"
    }

    /**
     * 统计未读短信数量并发布。
     */
    fun postSmsMessageUnreadState() {
        // Only received, unread rows of the current user and router are counted; the user's own
        // messages never add to the count.
        var disposable : Disposable? = null
        disposable = Helpers.composeWithOne(Observable
            .just(TRIGGER)
            .map {
                dao
                    .getMessages(username, getProductMac())
                    .filter { !(it as SmsMessageEntity).msgSenderOwn && !it.msgRead }
                    .size
            })
            .subscribe({
                disposable?.dispose()
                SmsSession.unreadCountLiveData.value = it
            }, {
                disposable?.dispose()
            })
    }

    /**
     * 将 newestList 中 elementIndex 尚不存在的短信合并到 existList。
     */
    fun mergeSmsMessageSession(existList: MutableList<SmsMessageEntity>,
                               newestList: MutableList<SmsMessageEntity>) {
        // New rows are gathered first and appended afterwards, so existList is not changed while
        // it is being scanned. Two newest rows with the same new index are both added.
        val mergeSms = arrayListOf<SmsMessageEntity>()
        newestList.forEach { newest ->
            var isNewSms = true
            // The labelled return leaves the inner scan at the first matching index.
            run checkNewSms@{
                existList.forEach { origin ->
                    if (newest.elementIndex == origin.elementIndex) {
                        isNewSms = false
                        return@checkNewSms
                    }
                }
            }
            if (isNewSms) {
                mergeSms.add(newest)
            }
        }
        existList.addAll(mergeSms)
    }

    /**
     * 日期格式化。
     */
    fun formatSmsMessageListDate(s: String) = try {
        // The threshold is today's DAY_OF_WEEK in days, with weeks starting on Sunday. For
        // example, on Wednesday (4) it is 345,600,000 ms, so last Sunday (3 days back) shows a
        // weekday and last Saturday (4 days back) shows a full date.
        val oneWeekMillis = Calendar.getInstance()[Calendar.DAY_OF_WEEK]*24*60*60*1000
        // An unparsable string gives the current time here, so it is formatted as today and not
        // returned as it is.
        val previousMillis = parseDateCompat(s)
        val previousTimestamp = previousMillis.time

        val calendarPrevious = Calendar
            .getInstance()
            .also {
                it.time = previousMillis
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }

        val calendarNow = Calendar
            .getInstance()
            .also {
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }

        // Both calendars are cut to midnight, so the interval counts calendar days. A message
        // dated in the future gives a negative interval and falls to the else branch.
        val interval = calendarNow.timeInMillis - calendarPrevious.timeInMillis

        val yMdFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // The array is indexed by DAY_OF_WEEK minus one, with Sunday (1) at index 0. Any exception
        // here, such as no current activity, returns s through the outer catch.
        val dayFormat = com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getStringArray(R.array.week_from_sunday)
        val hmFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // The thresholds are checked from largest to smallest, so the first branch that matches
        // wins. On a Sunday the threshold is one day, so yesterday already shows a full date.
        when {
            /* 本周之前 */
            interval >= oneWeekMillis -> {
                yMdFormat.format(previousMillis)
            }
            /* 本周内 */
            interval >= 1440*60*1000L -> {
                val calendar = Calendar.getInstance().also {
                    it.timeInMillis = previousTimestamp
                }
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                if (dayOfWeek in 1..7) {
                    dayFormat[dayOfWeek-1]
                } else {
                    s
                }
            }
            /* 今天 */
            interval >= 0L -> {
                // For the same calendar day only hours and minutes are shown.
                hmFormat.format(previousMillis)
            }
            else -> s
        }
    } catch (e: Exception) { s }

    /**
     * 日期格式化。
     */
    fun formatSmsMessageSessionDate(s: String) = try {
        // The same day arithmetic as formatSmsMessageListDate is used, with the same Sunday-based
        // threshold.
        val oneWeekMillis = Calendar.getInstance()[Calendar.DAY_OF_WEEK]*24*60*60*1000
        val previousMillis = parseDateCompat(s)
        val previousTimestamp = previousMillis.time

        val calendarPrevious = Calendar
            .getInstance()
            .also {
                it.time = previousMillis
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }

        val calendarNow = Calendar
            .getInstance()
            .also {
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0
            }

        val interval = calendarNow.timeInMillis - calendarPrevious.timeInMillis

        val yMdFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val dayFormat = com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getStringArray(R.array.week_from_sunday)
        val hmFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Unlike the list format, the time is added in every recent branch. Two or more days back
        // gives the weekday name and HH:mm, one day back gives the day_1 string, and today gives
        // the day_3 string, each followed by two spaces and HH:mm.
        when {
            /* 本周之前 */
            interval >= oneWeekMillis -> {
                yMdFormat.format(previousMillis)
            }
            /* 本周内两天及以上 */
            interval >= (1440*60*1000L)*2 -> {
                val calendar = Calendar.getInstance().also {
                    it.timeInMillis = previousTimestamp
                }
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                if (dayOfWeek in 1..7) {
                    dayFormat[dayOfWeek-1] + " " + hmFormat.format(previousMillis)
                } else {
                    s
                }
            }
            /* 昨天 */
            interval >= 1440*60*1000L -> {
                // One day back means the message's calendar date is exactly the day before today.
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_day_1) + "  " + hmFormat.format(previousMillis)
            }
            /* 今天 */
            interval >= 0L -> {
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_day_3) + "  " + hmFormat.format(previousMillis)
            }
            else -> s
        }
    } catch (e: Exception) { s }

    /**
     * Holds the shared parsers and constants used by all instances of this view model.
     */
    companion object {

        /**
         * 短信内容限制发送长度
         */
        const val MAX_SMS_CONTENT_LENGTH = 256

        /* 短信构造初始值或异常处理。 */
        private const val invalidIndex = "-1"

        /* 短信时间解析格式。 */
        @SuppressLint("SimpleDateFormat")
        private val smsParse1 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        /**
         * Differs from smsParse1 only by the slash after the day, and is tried second in
         * parseDateCompat.
         */
        @SuppressLint("SimpleDateFormat")
        private val smsParse2 = SimpleDateFormat("yyyy/MM/dd/ HH:mm:ss")

        /**
         * 作为 Rx 链起始数据的占位对象。
         */
        private val TRIGGER = Any()
    }

}
