/*
 * Runs one of many unrelated actions from a single zero-argument callback, choosing the action by
 * the integer actionId and casting target to the type that branch expects. Branches close
 * activities, send WPS disable requests, read intent extras or dialog arguments, build list
 * adapters whose throttled child-click streams are tied to the owning screen's disposables, or
 * forward to another callback. Any actionId not matched by the when, including negative values and
 * values above 28, falls through to a reboot request on a RouterRebootFragment. If target is not
 * the type a branch casts to, that cast throws ClassCastException.
 */
package app.dispatch2

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.LayoutInflater
import app.callbacks2.ItemChildClickObservable
import app.consumers.WpsStateConsumer
import app.consumers.WpsV2StateConsumer
import app.dialog.RxUtils
import app.login.LoginVersionCallback
import okhttp3.Connection
import app.ui.misc.MultiTaskHandler
import com.eltetor.app.third.chinese.app.AppUpdateDialog
import com.eltetor.app.third.chinese.app.AppUpdateProgressDialog
import com.eltetor.app.third.chinese.app.AppVersionViewBean
import com.eltetor.app.third.view.UserProtocolActivity
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.base.business.FeedbackObserver
import com.welmerex.terminal.base.provider.IAppProvider
import com.welmerex.terminal.device.view.UserDeviceSearchActivity
import com.welmerex.terminal.product.chinese.R.id
import com.welmerex.terminal.product.chinese.R.layout
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationAdapter
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationNodeProvider
import com.welmerex.terminal.product.chinese.lg6121f.view.DhcpToggleAction
import com.welmerex.terminal.product.chinese.lg6121f.view.ErrorConsumer
import com.welmerex.terminal.product.chinese.lg6121f.view.GuestWifiListActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandAction
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityAction
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityRuleFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeClickListener
import com.welmerex.terminal.product.chinese.lg6121f.view.MloWifiAdapter
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkSettingsLambda
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.chinese.lg6121f.view.RxErrorLogger
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionRepeatTimesActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.GuestWifiActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.PppoeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.art.view.RebootEventCallback
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootFragment
import com.welmerex.terminal.product.overseas.R.string
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import com.welmerex.terminal.product.overseas.view.wps.Wps
import com.welmerex.terminal.product.overseas.view.wps.WpsV2
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean

/**
 * Zero-argument callback whose work on [target] is selected by [actionId].
 */
class ActionDispatcher(
    val target: Any?,
    val actionId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Side-effect branches return Unit, and finish() branches return its result. Query branches
     * return the value they read: a list, a bean, a certificate list, an Int, a String or an
     * adapter.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                return (target as GuestWifiActivityV1).finish()
            }

            1 -> {
                return (target as GuestWifiActivityV2).finish()
            }

            2 -> {
                return (target as GuestWifiActivityV3).finish()
            }

            3 -> {
                (target as Wps).run {
                    // The loading dialog is assigned to the screen before the request is built, so
                    // it is already set when either consumer runs on the main thread.
                    loadingDialog =
                        RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, string.product_router_loading_saving))

                    // Sends "0" to setWpsEnable and delivers the result on the Android main
                    // thread. WpsStateConsumer with selector 2 is the success handler and selector
                    // 3 is the error handler.
                    val o = mViewModel.setWpsEnable("0")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WpsStateConsumer(this, 2),
                            WpsStateConsumer(this, 3)
                        )
                    // Adding the subscription to the screen's disposables means that clearing them
                    // also disposes this request.
                    o.addTo(disposables)
                }
                return Unit
            }

            4 -> {
                (target as WpsV2).run {
                    loadingDialog =
                        RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, string.product_router_loading_saving))

                    // Same flow as the Wps branch, but for WpsV2 through setWpsButtonEnable, with
                    // WpsV2StateConsumer selector 2 for success and 3 for errors.
                    val s = mViewModel.setWpsButtonEnable("0")
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            WpsV2StateConsumer(this, 2),
                            WpsV2StateConsumer(this, 3)
                        )
                    s.addTo(disposables)
                }
                return Unit
            }

            5 -> {
                // Returns target unchanged. Only the List type is checked, not the element type.
                return target as List<*>
            }

            6 -> {
                return (target as AppUpdateDialog).run {
                    // Yields null when the dialog has no arguments bundle or the "AppVersion" key
                    // is absent. A stored value of another type makes the cast throw.
                    val argument = if (arguments == null) null else arguments!!["AppVersion"]
                    argument as AppVersionViewBean?
                }
            }

            7 -> {
                return (target as AppUpdateProgressDialog).run {
                    // Same argument lookup as the AppUpdateDialog branch, applied to the progress
                    // dialog.
                    val argument = if (arguments == null) null else arguments!!["AppVersion"]
                    argument as AppVersionViewBean?
                }
            }

            8 -> {
                return (target as Connection).run {
                    // The !! throws NullPointerException when the connection has no handshake.
                    // Each peer certificate is cast to X509Certificate, so a certificate of any
                    // other type throws.
                    handshake()!!.peerCertificates.map { it as X509Certificate }
                }
            }

            9 -> {
                // Falls back to 0 when the intent carries no "Type" extra.
                return (target as UserProtocolActivity).intent.getIntExtra("Type", 0)
            }

            10 -> {
                return (target as SplashActivity).run {
                    // A logged-in user gets the app version check with a LoginVersionCallback
                    // bound to this splash screen. Otherwise the app provider jumps straight to
                    // the main screen.
                    if (getUserProvider().isLogin()) {
                        getUserProvider().checkAppVersionLogin(LoginVersionCallback(this))
                    } else {
                        (lazyDependency.value as IAppProvider).jumpToAppMain()
                    }

                    // finish() runs on both paths after the next step has been started, and its
                    // Unit is the branch's result.
                    this.finish()
                }
            }

            11 -> {
                (target as FeedbackObserver).confirmDialog = null
                return Unit
            }

            12 -> {
                (target as UserDeviceSearchActivity).run {
                    // The !! throws if searchEditText has not been assigned yet.
                    CommonUtils.showSoftKeyboard(this, searchEditText!!)
                }
                return Unit
            }

            13 -> {
                // Starts with an empty node list and registers a full-span provider (selector 1),
                // the node provider and a footer provider (selector 0) before returning the
                // adapter for the activity to use.
                return CarrierAggregationAdapter(mutableListOf<BaseNode>()).run {
                    addFullSpanNodeProvider(MultiTypeNodeProvider(1))
                    addNodeProvider(CarrierAggregationNodeProvider())
                    addFooterNodeProvider(MultiTypeNodeProvider(0))
                    // The activity supplies the disposables that own the click subscription and is
                    // passed to the click handler.
                    val action = target as CarrierAggregationActivity

                    (action.disposables).add(
                        ItemChildClickObservable(this, 1)
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(
                                MultiTaskHandler(this, action),
                                RxErrorLogger.LOG_ERROR_0
                            )
                    )
                    // The configured adapter itself is the branch's result.
                    this
                }
            }

            14 -> {
                (target as DhcpToggleAction).invoke()
                return Unit
            }

            15 -> {
                (target as DhcpToggleAction).invoke()
                return Unit
            }

            16 -> {
                return (target as GuestWifiListActivity).finish()
            }

            17 -> {
                (target as LockFrequencyBandAction).invoke()
                return Unit
            }

            18 -> {
                (target as LockFrequencyCommunityAction).invoke()
                return Unit
            }

            19 -> {
                (target as LockFrequencyCommunityRuleFragment).submitRule()
                return Unit
            }

            20 -> {
                // Builds the adapter with an empty list. Only the switch, edit and eye views are
                // registered for child clicks, so only their clicks reach
                // ItemChildClickObservable.
                return MloWifiAdapter(layout.lg6815f_mlo_home_recyler_item, mutableListOf<MloViewBean>()).run {
                    addChildClickViewIds(id.switch_view, id.edit_view, id.eye_view)
                    val activity = target as MloHomeActivity
                    // The empty view is inflated with no parent and attachToRoot false, so the
                    // adapter attaches it itself.
                    setEmptyView(
                        LayoutInflater.from(activity)
                            .inflate(layout.lg6815f_mlo_home_recyler_empyt_view, null, false)
                    )
                    // Child clicks are throttled to the first one per 500 ms, handled by
                    // MloHomeClickListener and tied to the activity's disposables. Errors go to
                    // ErrorConsumer.errorConsumer20.
                    activity.disposables.add(
                        ItemChildClickObservable(this, 0)
                            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
                                MloHomeClickListener(this, activity),
                                ErrorConsumer.errorConsumer20
                            )
                    )
                    this
                }
            }

            21 -> {
                (target as MobileNetworkSettingsLambda).invoke()
                return Unit
            }

            22 -> {
                (target as MobileNetworkSettingsLambda).invoke()
                return Unit
            }

            23 -> {
                return (target as ChildProtectionActivity).finish()
            }

            24 -> {
                // Returns an empty string instead of null when the "EffectiveDay" extra is
                // missing.
                return (target as ChildProtectionRepeatTimesActivity).intent.getStringExtra("EffectiveDay")
                    ?: ""
            }

            25 -> {
                return (target as FirmwareUpgradeActivity).finish()
            }

            26 -> {
                return (target as GuestWifiActivity).finish()
            }

            27 -> {
                // An absent "CurrentWanLinkMode" extra becomes an empty string.
                return (target as PppoeActivity).intent.getStringExtra("CurrentWanLinkMode") ?: ""
            }

            28 -> {
                // An absent "CurrentMac" extra becomes an empty string.
                return (target as ProductDetailActivity).intent.getStringExtra("CurrentMac") ?: ""
            }

        }
        (target as RouterRebootFragment).run {
            // Every actionId with no matching branch reaches this step. The reboot request
            // receives the fragment's disposables and the shared RebootEventCallback instance.
            viewModel.setProductReboot(disposables, RebootEventCallback.instance)
        }
        return Unit
    }
}
