/*
 * Implements several unrelated callback interfaces in one class, and the integer type fixed at
 * construction decides what each call does with target. Some constructors take type and target
 * directly, while others build target themselves: a read-only copy of a map, a set or connection
 * pool, a cached thread pool, or a stored TimeUnit. accept and apply switch on type. The other
 * methods ignore type and simply cast target to the class they need, so calling one on an instance
 * built around a different target fails at that cast. Neither field changes after construction.
 */
package app.ui.misc

import com.google.gson.Gson
import dialog.DialogFactory
import app.about.AboutLoadingAction
import app.callbacks.CallableTask
import app.callbacks.DispatchLambda
import app.dispatch2.ActionDispatcher
import app.event.ExecutorHolder
import app.util.AppSupportUtils
import app.wifi.ui.GuestWifiHideToggle
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.CommonUtils
import java.util.concurrent.ThreadFactory
import com.chad.library.adapter.base.entity.node.BaseNode
import com.eltetor.app.third.chinese.app.AppUpdateProgressDialog
import com.welmerex.terminal.WelmeRexApplication
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.base.R
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.base.business.FeedbackObserver
import com.welmerex.terminal.base.model.WelmeRexFeedbackEvent
import com.welmerex.terminal.base.model.OssErrorCode
import com.welmerex.terminal.device.view.AppDebugActivity
import com.welmerex.terminal.device.view.LanguageChangeHandler
import com.welmerex.terminal.device.view.SlideMenuLazyFactory
import com.welmerex.terminal.device.DeviceTabSupplier
import com.welmerex.terminal.product.chinese.lg6121f.dialog.MloWifiBindSsidDialog
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationSectionNode
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationActivity
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestWifiWidget
import com.welmerex.terminal.product.chinese.lg6121f.widget.WifiOpenWidget
import com.welmerex.terminal.product.overseas.widget.ParamDialog
import com.welmerex.terminal.product.overseas.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.overseas.widget.SsidItemView
import com.welmerex.terminal.widget.bean.TelAreaCodeBean
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.xuexiang.xupdate.entity.DownloadEntity
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Optional
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import android.os.Bundle
import android.view.View
import kotlin.Pair
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.ResponseBody
import okhttp3.Route
import retrofit2.Converter
import user.api.OssUploadListener
import motion.DelayedTask
import motion.ValueUpdateListener
import com.eltetor.app.third.chinese.R as UpdateR
import com.welmerex.terminal.product.chinese.R as ProductR

/** One shared handler; [type] selects which of its behaviours an instance performs. */
class MultiTaskHandler :
    Consumer<Any>,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    ValueUpdateListener,
    Function<Any, Any>,
    Predicate<Any>,
    Dns,
    Converter<ResponseBody, Any?> {

    /**
     * The callbacks argument is ignored. Type 29 has no case of its own in accept, so such an
     * instance reaches the else branch, which toggles carrier aggregation groups in the activity's
     * adapter.
     */
    constructor(callbacks: Any?, activity: CarrierAggregationActivity) {
        type = 29
        target = activity
    }

    /**
     * Nothing here checks that target matches type; a mismatch only shows up later, as a failed
     * cast in whichever method is called.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The option values are copied and wrapped as read-only, so later changes to them do not show
     * here.
     */
    constructor(options: Map<*, *>) {
        type = 27
        target = Collections.unmodifiableMap(HashMap(options))
    }

    /**
     * Type 8 gets an insertion-ordered set, which is what removeRoute casts to; every other type
     * passed here gets a new okhttp ConnectionPool instead.
     */
    constructor(type: Int) {
        this.type = type
        target =
            when (type) {
                8 -> LinkedHashSet<Any?>()
                else -> ConnectionPool()
            }
    }

    /**
     * The unit given here becomes the unit of the fixed 5-step timeout in lookup; for example,
     * TimeUnit.SECONDS gives a five-second wait.
     */
    constructor(timeUnit: TimeUnit) {
        type = 21
        target = timeUnit
    }

    /**
     * No core threads, an unbounded maximum, a 60-second idle keep-alive and a SynchronousQueue
     * mean tasks never wait in a queue. Each task goes straight to an idle thread or to a new one,
     * and a thread ends after sixty idle seconds.
     */
    constructor(threadFactory: ThreadFactory) {
        type = 4
        target =
            ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                threadFactory,
            )
    }

    /**
     * Locks on this handler, so concurrent calls to this method reach the set one at a time. The
     * cast needs the LinkedHashSet built for type 8, and removing a route that is not present
     * leaves the set unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Only some branches read t: types 2, 20 and 22 and the else branch cast it, and the remaining
     * branches ignore it.
     */
    override fun accept(t: Any) {
        when (type) {
            0 ->
                (target as ParamDialog).let {
                    // requireNonNull throws a NullPointerException when no default callback is
                    // set, and the dialog is then never dismissed.
                    Objects.requireNonNull(it.defaultCallback)
                    it.dismiss()
                }

            1 ->
                (target as SelectArrayBottomDialog).let {
                    // As with type 0, a missing dismiss callback throws before the dialog is
                    // dismissed.
                    Objects.requireNonNull(it.onDismissCallback)
                    it.dismiss()
                }

            2 ->
                (target as SsidItemView).let {
                    // The cast only checks the type of t. The listener receives the text currently
                    // in the view, not t, and the tip view is refreshed afterwards.
                    t as CharSequence
                    it.ssidTextChangeListener.invoke(it.ssidView.text.toString())
                    it.refreshTipView()
                }

            6 -> (target as AboutLoadingAction).invoke()
            12 -> (target as Action).run()

            18 ->
                (target as BaseWelmeRexDialogFragment).let {
                    // If the fragment has no activity attached, the safe call skips finish and
                    // nothing happens.
                    it.activity?.finish()
                }

            19 ->
                (target as BaseWelmeRexFragment)
                    .let {
                        it.finishHost()
                    }

            20 ->
                (target as FeedbackObserver).let {
                    val event = t as WelmeRexFeedbackEvent
                    // A dialog appears only while the observer is resumed and has no confirm
                    // dialog stored; as long as confirmDialog is non-null, later events show
                    // nothing.
                    if (it.resumed && it.confirmDialog == null) {
                        val dialog =
                            DialogFactory.createConfirmDialog(
                                title = CommonUtils.getString(
                                        R.string.user_feedback_customer_reply_dlg_title,
                                    ),
                                CommonUtils.getString(
                                        R.string.user_feedback_customer_reply_dlg_sure,
                                    ),
                                cancel = CommonUtils.getString(
                                        R.string.user_feedback_customer_reply_dlg_cancel,
                                    )
                            )
                        // The confirm action is bound to this observer and to the event that
                        // triggered the dialog.
                        dialog.confirmCallback =
                            DispatchLambda(it, event, 0) as () -> Unit
                        dialog.dismissCallback = ActionDispatcher(it, 11) as () -> Unit
                        dialog.showDialog()
                        // The dialog is stored after it is shown, so the check above sees it when
                        // the next event arrives.
                        it.confirmDialog = dialog
                    }
                }
            // t must be a Number; its converted value is unused, so every emission simply invokes
            // the supplier.
            22 ->
                (t as Number).toLong().let {
                    (target as DeviceTabSupplier).invoke()
                }

            24 ->
                (target as MloWifiBindSsidDialog).let {
                    it.dismissSafely()
                }

            25 ->
                (target as GuestWifiWidget).let {
                    val hideSsidChecked = it.hideItemView.switchView.isChecked()
                    // If hide is currently on, turning it off first asks for confirmation, and the
                    // dialog's confirm callback receives the state read just above.
                    if (hideSsidChecked) {
                        val title =
                            CommonUtils.getString(
                                ProductR.string.product_router_guest_wifi_close_isolation,
                            )
                        val sure = CommonUtils.getString(ProductR.string.product_router_dlg_sure)
                        val cancel = CommonUtils.getString(ProductR.string.product_router_dlg_cancel)
                        val msg =
                            CommonUtils.getString(
                                ProductR.string.product_router_guest_wifi_not_saved_and_leave_dlg_msg,
                            )
                        val dialog =
                            MFConfirmDialog().apply {
                                // The title, message and button texts go in as fragment arguments
                                // under these keys, with ShowMsg set to true.
                                arguments = Bundle().apply {
                                    putBoolean("ShowMsg", true)
                                    putString("Title", title)
                                    putString("Msg", msg)
                                    putString("SureButton", sure)
                                    putString("CancelButton", cancel)
                                }
                                this.confirmCallback =
                                    GuestWifiHideToggle(
                                        it,
                                        hideSsidChecked,
                                        0,
                                    )
                            }
                        dialog.showDialog()
                    } else {
                        // hideSsidChecked is always false in this branch, so this sets the switch
                        // to checked without asking.
                        it.hideItemView.setChecked(!hideSsidChecked)
                    }
                }

            26 ->
                (target as WifiOpenWidget).let {
                    val wifiOpenChecked = it.headerItemView.switchView.isChecked()
                    // The switch is flipped and then read again, so the container follows the new
                    // state; for example, a switch that was on becomes off and the container
                    // becomes GONE.
                    it.headerItemView.setChecked(!wifiOpenChecked)
                    if (it.headerItemView.switchView.isChecked()) {
                        it.wifiContainer.visibility = View.VISIBLE
                    } else {
                        it.wifiContainer.visibility = View.GONE
                    }
                }

            28 ->
                (target as AppDebugActivity).let {
                    // Builds the language picker with fixed English texts and shows it on the
                    // activity's fragment manager under the tag KeyValueSelectedDialog.
                    KeyValueSelectedDialog<Any?>().apply {
                        arguments = Bundle().apply {
                            putString("Title", "Switch language")
                            putString("CancelButton", "Cancel")
                        }
                        listProvider = SlideMenuLazyFactory.languageListFactory as () -> Collection<com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean>
                        cancelable = true
                        dismissCallback = LanguageChangeHandler
                    }.show(it.supportFragmentManager, "KeyValueSelectedDialog")
                }

            else ->
                (t as Pair<*, *>).let { (view, groupPosition) ->
                    (target as CarrierAggregationActivity)
                        .let {
                            // The pair's first element is not used. The second element is the
                            // group position, used as an index into the adapter's data list, so an
                            // out-of-range position throws there.
                            val position = (groupPosition as Number).toInt()
                            val node =
                                it.adapter.data[position] as BaseNode
                            // Only section nodes toggle; any other node at that position is left
                            // alone.
                            if (node is CarrierAggregationSectionNode) {
                                // The current expansion state decides the call: an expanded
                                // section collapses, and a collapsed one expands.
                                if (node.isExpanded) {
                                    it.adapter.collapse(position)
                                } else {
                                    it.adapter.expand(position)
                                }
                            }
                        }
                }
        }
    }

    /**
     * Type 11 ignores both its input and target; types 13 to 15 unpack an argument array; every
     * other type sorts a list.
     */
    override fun apply(objectList: Any): Any {
        return when (type) {
            11 -> {
                val telAreaCodeJson = AppSupportUtils.readAreaCodeJson()
                var entities: MutableList<TelAreaCodeBean> = ArrayList()
                // When readAreaCodeJson returns null, entities stays an empty list, so the view
                // model is still overwritten, but with no entries.
                telAreaCodeJson?.let {
                    entities = Gson().fromJson(it, Array<TelAreaCodeBean>::class.java).toMutableList()
                }
                AppViewModel.get().telAreaEntities = entities
                // Unit is returned because this function must produce a non-null value.
                Unit
            }

            13 -> {
                // The array must hold exactly two elements, which are passed in order to the
                // BiFunction in target; any other size throws IllegalArgumentException naming the
                // size it received.
                val args = objectList as kotlin.Array<Any?>
                if (args.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
                }
                val apply0: Any? = args[0]
                val apply1: Any? = args[1]
                (target as BiFunction<Any?, Any?, Any>).apply(apply0, apply1)
            }

            14 -> {
                // The same unpacking as type 13, but the array must have exactly three elements
                // and they go to a Function3.
                val args = objectList as kotlin.Array<Any?>
                if (args.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + args.size)
                }
                val p1: Any? = args[0]
                val p2: Any? = args[1]
                val p3: Any? = args[2]
                (target as Function3<Any?, Any?, Any?, Any>).apply(p1, p2, p3)
            }

            15 -> {
                // The same unpacking again, with exactly five elements going to a Function5.
                val args = objectList as Array<Any?>
                if (args.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got " + args.size)
                }
                val apply0 = args[0]
                val apply1 = args[1]
                val apply2 = args[2]
                val apply3 = args[3]
                val apply4 = args[4]
                (target as Function5<Any?, Any?, Any?, Any?, Any?, Any>)
                    .apply(
                        apply0,
                        apply1,
                        apply2,
                        apply3,
                        apply4,
                    )
            }

            else ->
                (objectList as MutableList<Any?>).let {
                    // Sorts the given list in place with the comparator held in target and returns
                    // that same list. Collections.sort is stable, so equal elements keep their
                    // order, and an empty list comes back unchanged.
                    val comparator = target as Comparator<Any?>
                    Collections.sort(it, comparator)
                    it
                }
        }
    }

    /**
     * Index 0 replaces x and keeps y, index 1 replaces y, and index 2 sets value; each of these
     * then fires its change callback.
     */
    override fun setValueAt(index: Int, value: Float) {
        val handler = this.target as DelayedTask
        if (index == 0) {
            val point = handler.point
            val y = point.y
            point.x = value
            point.y = y
            handler.onPointChanged()
        } else if (index == 1) {
            val point = handler.point
            point.x = point.x
            point.y = value
            handler.onPointChanged()
        } else if (index == 2) {
            handler.value = value
            handler.onValueChanged()
        }
        // Runs for every index, including ones matched by no branch, so the view is always
        // redrawn.
        handler.view.invalidate()
    }

    fun installUpdate(file: File): Boolean {
        // Any exception from dismiss is swallowed, so the file is still handed on even if
        // dismissing fails.
        try {
            (target as AppUpdateProgressDialog).dismiss()
        } catch (ex2: java.lang.Exception) {
        }
        // Passes the current fragment activity, the file and a new DownloadEntity to o1.b_2.d.
        o1.b_2.d(
            CommonUtils.currentFragmentActivity(),
            file,
            DownloadEntity(),
        )
        // Returns false whenever the call above completes.
        return false
    }

    override fun convert(value: ResponseBody): Any? {
        // Wraps the delegate's result, so a null conversion comes back as an empty Optional rather
        // than as null.
        return Optional.ofNullable(
            (target as Converter<ResponseBody, Any?>)
                .convert(value),
        )
    }

    fun showUpdateFailure(throwable: Exception) {
        (target as AppUpdateProgressDialog).let {
            // A failing dismiss is ignored, so the failure toast below is shown either way.
            try {
                it.dismiss()
            } catch (e: java.lang.Exception) {
            }

            CommonUtils.showToast(
                CommonUtils.getString(
                    it,
                    UpdateR.string.user_app_update_progress_dlg_check_tips_update_fail,
                ),
            )
        }
    }

    /**
     * f is a fraction scaled to a percentage before rounding; for example, 0.5 becomes 50.
     */
    fun setProgress(f: Float) {
        (target as AppUpdateProgressDialog)
            .mProgressView
            .setProgress(AppSupportUtils.roundFloat(f * 100))
    }

    /**
     * Puts the progress view back to zero.
     */
    fun resetProgress() {
        (target as AppUpdateProgressDialog).mProgressView.setProgress(0)
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Runs the resolving task on the shared executor and waits at most 5 units of the TimeUnit
        // held in target. Every exception, including a timeout, is rethrown as
        // UnknownHostException, the exception type okhttp's Dns contract declares.
        return try {
            val futureTask =
                FutureTask(
                    CallableTask(hostname, 0),
                )
            (ExecutorHolder.executor as ExecutorService).execute(futureTask)
            // The task's result is cast, unchecked, to a list of addresses.
            futureTask.get(5L, target as TimeUnit) as List<InetAddress>
        } catch (e: Exception) {
            val unknownHostException =
                UnknownHostException(
                    "Broken system behaviour for dns lookup of $hostname",
                )
            // Keeps the original exception as the cause, so the reason for the failure is not
            // lost.
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?,
    ) {
        // The message takes the form "code: details". A client exception gives code -3 and its
        // text, and a service exception, when present, replaces both; with neither present, the
        // message is just ": ".
        var stringbuilder: String
        var errorCode: String?
        if (clientException != null) {
            clientException.toString()
            stringbuilder = clientException.toString()
            errorCode = "-3"
        } else {
            stringbuilder = ""
            errorCode = ""
        }

        if (serviceException != null) {
            serviceException.errorCode
            serviceException.requestId
            serviceException.hostId
            serviceException.rawMessage
            errorCode = serviceException.errorCode
            stringbuilder = serviceException.toString()
        }
        val code = OssErrorCode.UNKNOWN
        code.msg = "$errorCode: $stringbuilder"
        (target as OssUploadListener?)?.run {
            onFail(code)
        }
    }

    override fun onSuccess(
        request: PutObjectRequest,
        result: PutObjectResult,
    ) {
        result.eTag
        result.requestId
        (target as OssUploadListener?)?.let {
            val objectKey = request.objectKey
            it.onSuccess(objectKey)
        }
    }

    override fun test(t: Any): Boolean {
        // Objects.equals uses t's equals; since t is never null, a null target always gives false.
        return Objects.equals(t, target)
    }

    /**
     * Chooses the branch taken in accept and apply.
     */
    val type: Int
    /**
     * Its meaning depends on type and on which constructor built the instance; each method casts
     * it to the class it needs.
     */
    val target: Any?
}
