/*
 * Turns one-argument callbacks into UI reactions, choosing the reaction by an integer case number.
 * Each call casts the stored receiver and extra to the types that case expects, reads the argument
 * (a permission grant, a Result, an SMS list or a name), and updates a dialog, view or activity.
 * Cases 20 and 27 chain into a new SwitchLambda (cases 19 and 26) passed to setProductName, and
 * cases 1 and 2 pass a DispatchLambda to a dialog's confirm button. Nothing changes after
 * construction, and a switchIndex that does not match the captured types throws ClassCastException
 * when invoked.
 */
package app.dispatch

import dialog.DialogFactory
import android.app.Activity
import android.content.Intent
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.R
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.lg6121f.view.DeviceDetailActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MloSettingsActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.PppoeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.StaticIpActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiFinishAction
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity
import com.welmerex.terminal.product.config.common.ConfigAdministratorLambda
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.lib.business.FirewallInfo
import com.welmerex.terminal.product.lib.business.WebLoginResponse
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Lambda

// One-argument callback whose behaviour is chosen by switchIndex; receiver and extra carry the captured values.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SwitchLambda(
    val receiver: Any?,
    val extra: Any?,
    val switchIndex: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Fixes switchIndex to 2: the action runs once the storage permissions are granted.
     */
    constructor(action: () -> Any?, permissions: Array<String>) : this(action, permissions, 2)

    /**
     * Every branch starts by casting p1, receiver and extra with `as`, so the argument must match
     * what the chosen case expects. A Boolean sent to a Result case, for example, throws
     * ClassCastException before any UI is touched.
     */
    override operator fun invoke(p1: Any?): Any {
        // Cases 1 to 28 are listed explicitly; any other value, including 0 or a negative number,
        // falls through to the else branch.
        when (switchIndex) {
            // Camera permission outcome: a grant runs the captured ActivityActionLambda, and a
            // refusal explains the denial instead of failing silently.
            1 -> {
                val isGranted = p1 as Boolean
                receiver as ActivityActionLambda<*>
                if (isGranted) {
                    receiver.invoke()
                } else {
                    // Title, message and button text come from camera-permission string resources
                    // through CommonUtils.getString.
                    DialogFactory.createAlertDialog(
                        title = com.bumptech.glide.CommonUtils.getString(R.string.permission_camera_prepare_dlg_title),
                        msg = com.bumptech.glide.CommonUtils.getString(R.string.permission_camera_prepare_dlg_msg),
                        sure = com.bumptech.glide.CommonUtils.getString(R.string.permission_settings_dlg_known_button),
                    ).apply {
                        // The confirm button gets a DispatchLambda built from the permission array
                        // in extra, the original action and the case number 1.
                        sureAction = app.callbacks.DispatchLambda(
                            extra as Array<String>,
                            receiver,
                            1,
                        ) as () -> Unit
                    }.showDialog()
                }
            }
            // Storage counterpart of case 1, used by the secondary constructor; receiver is a
            // plain function rather than an ActivityActionLambda.
            2 -> {
                val isGranted = p1 as Boolean
                val action = receiver as () -> Unit
                if (isGranted) {
                    action.invoke()
                } else {
                    DialogFactory.createAlertDialog(
                        title = com.bumptech.glide.CommonUtils.getString(R.string.permission_storage_prepare_dlg_title),
                        msg = com.bumptech.glide.CommonUtils.getString(R.string.permission_storage_prepare_dlg_msg),
                        sure = com.bumptech.glide.CommonUtils.getString(R.string.permission_settings_dlg_known_button),
                    ).apply {
                        // Uses the two-argument DispatchLambda form, so the action comes first and
                        // the permissions second, the reverse of the order in case 1.
                        sureAction = app.callbacks.DispatchLambda(
                            action,
                            extra as Array<String>,
                        ) as () -> Unit
                    }.showDialog()
                }
            }
            // Device rename result: extra is the new name, and it is applied only after the call
            // succeeds.
            3 -> {
                val result = p1 as Result<Unit>
                receiver as DeviceDetailActivity
                // On failure, neither the title nor the name row changes, so the old name stays
                // visible.
                if (result.isSuccess) {
                    extra as String
                    receiver.setTitle(extra)
                    receiver.mItemNameView.setDescText(extra)
                }
            }
            // Fan mode result; for a Result, !isFailure means the same as isSuccess, so the mode
            // in extra is applied only on success.
            4 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.chinese.lg6121f.view.FanModeActivity
                if (!result.isFailure) {
                    com.welmerex.terminal.product.chinese.lg6121f.view.FanModeActivity.applyFanMode(receiver, extra as com.welmerex.terminal.product.chinese.lg6121f.model.FanMode)
                }
            }
            // MLO settings saved: returns the edited bean to the caller and closes the screen.
            5 -> {
                val result = p1 as Result<Unit>
                receiver as MloSettingsActivity
                if (!result.isFailure) {
                    // The bean goes under the key "MloViewBean", and the caller must read it back
                    // under that exact key.
                    Intent().apply { putExtra(
                        "MloViewBean",
                        extra as com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean,
                    ) }.let {
                        receiver.setResult(Activity.RESULT_OK, it)
                    }
                    // finish runs after setResult, so the RESULT_OK intent is the one delivered to
                    // the launching screen.
                    receiver.finish()
                }
            }
            // Connection-success handler for PPPoE setup. Cases 8, 11, 12, 14, 18, 21, 25 and 28
            // repeat it for other activity types, and 18 onward take the string from the cross
            // resource class.
            6 -> {
                // The ObjectRef holds a LoadingDialog that may still be null; `?.` then skips the
                // success message, but the delay call below still runs.
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as PppoeActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                // Runs whether or not a dialog was shown, with the activity from extra as its only
                // argument.
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Loaded SMS thread: fills the captured session bean with the messages and publishes
            // it.
            7 -> {
                val smsList = p1 as List<com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity>
                receiver as com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
                extra as com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageSessionFragment
                // Marks the bean as a read action before publishing, so observers see READ
                // together with the new body.
                receiver.action = com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageAction.READ
                receiver.session.let {
                    session ->
                    session.account = app.device.PhoneNumberUtils.stripCountryCode(extra.inputText)
                    // Clearing before addAll replaces the old body rather than appending to it, so
                    // repeated loads never create duplicates.
                    session.body.clear()
                    session.body.addAll(smsList)
                    // Takes the last list element; with an empty list, newestMsg becomes null. For
                    // a list [a, b, c], it is c.
                    session.newestMsg = session.body.lastOrNull()
                    session.msgRead = true
                }
                // Assigning value on LiveData calls setValue, which Android requires on the main
                // thread. Observers receive the same receiver object, now mutated.
                extra.viewModel.sessionViewBeanLiveData.value = receiver
            }
            // Static IP variant of case 6.
            8 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as StaticIpActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Same rename handling as case 3, for a different device-detail activity that names
            // its row itemNameView.
            9 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.chinese.sr1041h.view.AbstractDeviceDetailActivity
                if (result.isSuccess) {
                    extra as String
                    receiver.setTitle(extra)
                    receiver.itemNameView.setDescText(extra)
                }
            }
            // Failure handler for child protection: it reports the error, then after a delay runs
            // ActionDispatcher with the activity and case number 23.
            10 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionActivity
                // Shows the failure only when the dialog exists and isAdded is true; a null dialog
                // or a false isAdded skips the message.
                if ((receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.isAdded == true) {
                    (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            extra,
                            com.welmerex.terminal.product.chinese.R.string.product_router_loading_fail,
                        )
                    )
                }
                // Scheduled even when no message was shown, so the follow-up action after 500 ms
                // always runs.
                com.bumptech.glide.CommonUtils.postDelayedAction(
                    500L,
                    app.dispatch2.ActionDispatcher(extra, 23) as () -> Unit,
                )
            }
            // PPPoE success handler for another product family; otherwise the same as case 6.
            11 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr1041h.view.PppoeActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Static IP success handler for the same family as case 11.
            12 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr1041h.view.StaticIpActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Rename result for a third device-detail screen, whose row is nameView.
            13 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.chinese.sr120c.view.DeviceDetailActivity
                if (result.isSuccess) {
                    extra as String
                    receiver.setTitle(extra)
                    receiver.nameView.setDescText(extra)
                }
            }
            // PPPoE success handler, same flow as case 6.
            14 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr120c.view.PppoeActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Backup Wi-Fi outcome: only a false result acts here, and a true result leaves the
            // dialog untouched.
            15 -> {
                val result = p1 as Boolean
                receiver as com.welmerex.terminal.widget.widget.LoadingDialog
                extra as com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity
                // On false, the dialog shows the generic failure text before the timed step below.
                if (!result) {
                    receiver.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            extra,
                            com.welmerex.terminal.product.chinese.R.string.product_router_loading_fail,
                        )
                    )
                    // After 1200 ms, BackupWifiFinishAction runs with the activity and case number
                    // 1, so the failure text stays visible first.
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        1200L,
                        BackupWifiFinishAction(
                            extra,
                            1,
                        ),
                    )
                }
            }
            // Rename result for another DeviceDetailActivity; the name in extra is used only on
            // success.
            16 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailActivity
                if (result.isSuccess) {
                    extra as String
                    receiver.setTitle(extra)
                    receiver.nameView.setDescText(extra)
                }
            }
            // Firewall update: a true result means the new settings in extra are applied to the
            // screen.
            17 -> {
                val result = p1 as Boolean
                receiver as com.welmerex.terminal.product.chinese.sr4201sa.view.FirewallActivity
                if (result) {
                    // The field is stored first, and updateViews then reads that stored field, so
                    // screen and field hold the same FirewallInfo.
                    receiver.mFirewallInfo = extra as FirewallInfo
                    receiver.updateViews(receiver.mFirewallInfo)
                }
            }
            // PPPoE success handler using the cross resource class for its message.
            18 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr4201sa.view.PppoeActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Target of the chain built in case 20: on a successful rename, only the section's
            // name widget is updated.
            19 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailSection
                if (result.isSuccess) {
                    receiver.deviceNameWidget.setDescText(extra as String)
                }
            }
            // Name entered by the user: sends it through setProductName with a case-19
            // SwitchLambda as the reply.
            20 -> {
                val name = p1 as String
                receiver as com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
                extra as com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailSection
                // The nested callback captures the section as receiver and the same name as extra,
                // so the widget later shows exactly what was submitted.
                receiver.viewModel.setProductName(
                    receiver.disposables,
                    name,
                    SwitchLambda(
                        extra,
                        name,
                        19,
                    ) as (Result<Boolean>) -> Unit
                )
            }
            // Static IP success handler using the cross resource class.
            21 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.chinese.sr4201sa.view.StaticIpActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Cellular binding outcome: the loading dialog is dismissed on both outcomes, and only
            // success moves on.
            22 -> {
                val result = p1 as Boolean
                receiver as LoadingDialog
                extra as ConfigCellularGuideActivity
                receiver.dismissSafely()
                if (result) {
                    // On success, the app is sent to its main screen before the binding event is
                    // posted.
                    ProviderManager.getAppProvider().jumpToAppMain()
                    // Posts a ProductBindingFinishEvent holding the bean from
                    // ConfigManagerViewModel.buildHomeBean, before this guide screen closes.
                    TaskExecutorHolder.executor.post(
                        ProductBindingFinishEvent(com.welmerex.terminal.product.config.ConfigManagerViewModel.buildHomeBean()),
                    )
                    // Finishes the guide only on success; on failure the user stays on it with the
                    // dialog gone.
                    extra.finish()
                }
            }
            // Administrator login reply, which has three outcomes: request failed, wrong password,
            // or password matched.
            23 -> {
                val result = p1 as Result<WebLoginResponse>
                receiver as LoadingDialog
                extra as ConfigAdministratorActivity
                // A failed request is reported as needing a connection to the current router's
                // Wi-Fi, not as a password error.
                if (!result.isSuccess) {
                    receiver.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            extra,
                            com.welmerex.terminal.product.config.R.string.product_router_binding_needs_connect_current_router_wifi,
                        )
                    )
                } else if (extra.mInputVerify.inputText != result.getOrNull()!!.password.orEmpty()) {
                    // Reached when the typed password differs from the returned one, and a null
                    // returned password counts as "". Typing "admin" against a null returns this
                    // error.
                    receiver.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            extra,
                            com.welmerex.terminal.product.config.R.string.product_router_admin_pwd_loading_pwd_error_failed,
                        )
                    )
                } else {
                    // The password matched, so the dialog closes before the Wi-Fi connection check
                    // starts.
                    receiver.dismissSafely()
                    // The check uses the activity's disposables, and ConfigAdministratorLambda
                    // with case number 0 handles the reply.
                    extra.mViewModel.checkRouterWifiConnection(
                        extra.disposables,
                        ConfigAdministratorLambda(
                            extra,
                            0,
                        ),
                    )
                }
            }
            // Rename result for the cross-family device-detail screen.
            24 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity
                if (result.isSuccess) {
                    extra as String
                    receiver.setTitle(extra)
                    receiver.nameView.setDescText(extra)
                }
            }
            // PPPoE success handler for the cross family, same flow as case 6.
            25 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.cross.xr2142t.view.PppoeActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            // Target of the chain built in case 27: on a successful rename, the delegate's name
            // widget is updated.
            26 -> {
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailRouterDelegate
                if (result.isSuccess) {
                    receiver.deviceNameWidget.setDescText(extra as String)
                }
            }
            // Same chaining as case 20 for the cross family, with a case-26 callback around the
            // router delegate.
            27 -> {
                val name = p1 as String
                receiver as com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
                extra as com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailRouterDelegate
                receiver.viewModel.setProductName(
                    receiver.disposables,
                    name,
                    SwitchLambda(
                        extra,
                        name,
                        26,
                    ) as (Result<Boolean>) -> Unit
                )
            }
            // Static IP success handler for the cross family.
            28 -> {
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>
                extra as com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity
                (receiver.element as com.welmerex.terminal.widget.widget.LoadingDialog?)?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        extra,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    )
                )
                com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(extra)
            }
            else -> {
                // Default case: a settings fragment shows the new product name from extra when the
                // result is not a failure.
                val result = p1 as Result<Unit>
                receiver as com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
                // On failure, the title detail keeps its previous text.
                if (!result.isFailure) {
                    receiver.productNameView.setTitleDetail(extra as String)
                }
            }
        }
        // Every case returns Unit, so callers typed as returning Unit get the value they expect.
        return Unit
    }
}
