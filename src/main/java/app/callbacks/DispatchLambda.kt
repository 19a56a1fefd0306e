/*
 * Packs many unrelated UI callbacks into one function object. The caller stores a receiver, an
 * argument and an integer kind, and invoke() picks a branch by kind, casts the two stored values
 * to that branch's types and runs it. The branches cover permission requests, avatar loading,
 * navigation, clipboard copies, loading dialogs, an encryption option list, a chained Wi-Fi login
 * setup request, and DMZ or port-mapping deletes. The object keeps only its three immutable
 * values. Some branches write into a caller-owned Ref.ObjectRef or into activity and fragment
 * state. Each kind must be paired with the receiver and argument types its branch expects, because
 * a mismatch only fails at the cast when invoke() runs.
 */
package app.callbacks

import app.dialog.RxUtils
import app.callbacks2.PermissionSettingsAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.ui.callback.WifiActionLambda
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmerex.terminal.base.R
import com.welmerex.terminal.base.model.WelmeRexFeedbackEvent
import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.device.R as DeviceR
import com.welmerex.terminal.device.view.UserSlideMenuActivity
import com.welmerex.terminal.product.chinese.R as ChineseR
import com.welmerex.terminal.product.chinese.lg6121f.model.MobileNetworkItemBean
import io.reactivex.rxjava3.functions.Function
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityRuleFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetWorkSettingsActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkCallback
import com.welmerex.terminal.product.chinese.lg6121f.view.NetworkSettingResultHandler
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionActivity
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.R3MeshSearchEvent
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.lib.business.WebLoginResponse
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigProductBindingType
import com.welmerex.terminal.product.config.ConfigRequestMapper
import com.welmerex.terminal.product.config.ConfigSearchProductModel
import com.welmerex.terminal.product.config.R as ConfigR
import com.welmerex.terminal.product.config.WifiInfoMapper
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.config.common.WifiListHandler
import com.welmerex.terminal.product.config.common.WifiSettingsResultHandler
import com.welmerex.terminal.product.cross.R as CrossR
import com.welmerex.terminal.product.cross.xr2142t.model.X1MeshSearchEvent
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.EmptyAction
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity as CrossMeshTopologyActivity
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.widget.ProductRemoteOfflineWidget
import com.welmerex.terminal.product.overseas.OverseasProductToolboxFragment
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.dmz.ItemViewBean
import com.welmerex.terminal.product.overseas.view.portmapping.ItemViewBean as PortMappingItemViewBean
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.user.R as UserR
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.welmerex.terminal.widget.widget.MFCommonItemView
import app.overseas.dmz.DmzFactory
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import overseas.portmapping.PortMappingFactory
import app.product.action.NetConfig
import io.reactivex.rxjava3.core.Observable
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small callbacks; [kind] selects which one and how
 * [receiver] and [argument] are used.
 */
class DispatchLambda(
    val receiver: Any,
    val argument: Any,
    val kind: Int,
) : () -> Any {
    /**
     * Stores the permission array as receiver and the action as argument with kind 2, so invoking
     * this instance always takes the storage-permission branch.
     */
    constructor(action: () -> Unit, permissions: Array<String>) : this(permissions, action, 2)

    /**
     * Casts to generic types such as Array<String>, () -> Unit, Ref.ObjectRef<Any?> and
     * ArrayList<ItemViewBean> cannot be checked at runtime. Only the outer class is verified, and
     * element types fail later, when the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Each branch casts these local copies to its own expected types. Passing a value of the
        // wrong class for the chosen kind throws ClassCastException before any work of that branch
        // is done.
        val unit = Unit
        val argument = this.argument
        val receiver = this.receiver
        // Every kind returns Unit except 10, which returns the option list. Any kind outside
        // 0..27, kinds 18 and 19, and negative ones fall through to the bulk port-mapping delete in the
        // else branch.
        when (kind) {
            0 -> {
                // The receiver is ignored here. The feedback topic id and type are read from the
                // event and handed to the user provider to open the matching detail screen.
                val event = argument as WelmeRexFeedbackEvent
                val topicId = event.topicId
                val topicType = event.topicType
                ProviderManager.getUserProvider().jumpToFeedbackDetail(topicId, topicType)
                return unit
            }
            1 -> {
                // Requests camera permission. A rationale case shows the camera tip, and a denial
                // offers the settings dialog with the rationale text.
                val rationale = com.bumptech.glide.CommonUtils.getString(R.string.permission_camera_denied_dlg_msg)
                // The argument is the granted-path callback, which is wrapped in a lambda so the
                // permission helper sees a plain function. The receiver carries the permission
                // names to request.
                val callback = argument as ActivityActionLambda<*>
                val permissions = receiver as Array<String>
                AppUtils.requestPermissionsWithRationale(
                    { callback.invoke() },
                    PermissionSettingsAction.CAMERA_TIPS,
                    { AppUtils.showPermissionSettingsDialog(rationale) },
                    permissions,
                )
                return unit
            }
            2 -> {
                // Requests storage permission as kind 1 does, with the storage tip and
                // texts.
                val rationale = com.bumptech.glide.CommonUtils.getString(R.string.permission_storage_denied_dlg_msg)
                val action = argument as () -> Unit
                val permissions = receiver as Array<String>
                AppUtils.requestPermissionsWithRationale(
                    action,
                    PermissionSettingsAction.STORAGE_TIPS,
                    { AppUtils.showPermissionSettingsDialog(rationale) },
                    permissions,
                )
                return unit
            }
            3 -> {
                // The receiver activity takes the bean carried by the binding-finished event as
                // its current product.
                val productBean = (argument as ProductBindingFinishEvent).bean
                (receiver as WelmeRexDeviceActivity).setCurrentProduct(productBean)
                return unit
            }
            4 -> {
                val info = argument as IUserInfo
                val activity = receiver as UserSlideMenuActivity
                try {
                    // The avatar is center-cropped and then circle-cropped. The same offline icon
                    // is shown while loading and when loading fails, so a missing or broken
                    // profile picture still shows an icon.
                    val options = RequestOptions().centerCrop().circleCrop()
                        .placeholder(DeviceR.drawable.app_user_offline_icon)
                        .error(DeviceR.drawable.app_user_offline_icon)
                    val load = Glide.with(activity)
                        .asDrawable()
                        .apply(options)
                        .load(info.profilePicture)
                    load.into(activity.mUserPortraitView)
                } catch (e: Exception) {
                    Unit
                }
                return unit
            }
            5 -> {
                val detail = argument as String
                val fragment = receiver as LockFrequencyCommunityRuleFragment
                // The title detail is set first and the confirm state is refreshed after it, so
                // the refresh runs once the new detail is in place.
                fragment.standardView.setTitleDetail(detail)
                fragment.updateConfirmEnabled()
                return unit
            }
            6 -> {
                val bean = (argument as String)
                (receiver as MobileNetworkCallback).invoke(bean)
                return unit
            }
            7 -> {
                val selectedTitle = argument as String
                val activity = receiver as MobileNetWorkSettingsActivity
                // The previous work mode is captured before it is overwritten, so
                // NetworkSettingResultHandler receives the value that was in effect before this
                // selection.
                val oldValue = activity.mobileNetwork.networkWorkMode
                // The chosen title is mapped to a mode value by the view model and stored on the
                // activity's mobileNetwork before the whole object is sent, so the request carries
                // the new mode.
                activity.mobileNetwork.networkWorkMode = activity.viewModel.getNetworkWorkModeValue(selectedTitle)
                activity.viewModel.setMobileNetwork(activity.disposables, activity.mobileNetwork, NetworkSettingResultHandler(activity, oldValue, 1))
                return unit
            }
            8 -> {
                val bean = (argument as MobileNetworkItemBean)
                val view = receiver as MFCommonItemView
                // The clipboard service is looked up by its string name through the item view's
                // context, so the view must be attached to a context that provides it.
                val systemService = view.context.getSystemService("clipboard") as ClipboardManager
                // Only the item's value is copied, as plain text with the label "content". A
                // success toast follows, with no check on the copy result.
                val data = ClipData.newPlainText("content", bean.value)
                systemService.setPrimaryClip(data)
                com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(ChineseR.string.product_router_details_copy_success))
                return unit
            }
            9 -> {
                // The loading text is resolved against the activity passed as argument. The dialog
                // is stored in the caller's Ref.ObjectRef so the code sharing that ref can reach
                // it after this call returns.
                val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(argument as ChildProtectionActivity, ChineseR.string.product_router_loading))
                (receiver as Ref.ObjectRef<Any?>).element = loadingDialog
                return unit
            }
            10 -> {
                // This is the only branch whose result is used as data. It returns one
                // KeyValueSelectedDialogItemBean per allowed encryption mode, in
                // EncryptMode.values() order.
                val arrayList = java.util.ArrayList<KeyValueSelectedDialogItemBean>()
                val encryptMode = EncryptMode.values()
                for (encryptMode2 in encryptMode) {
                    // Wpa3Sae and Wpa2PskWpa3Psk never appear in the list. For example, if the
                    // argument maps to Wpa3Sae, every remaining entry gets isSelected false and
                    // nothing is preselected.
                    if (encryptMode2 != EncryptMode.Wpa3Sae && encryptMode2 != EncryptMode.Wpa2PskWpa3Psk) {
                        val desc = encryptMode2.toDescription(receiver as BackupWifiActivity)
                        // The argument string is converted and compared on every pass. Exactly one
                        // entry is marked selected when it maps to an included mode.
                        val isSelected = toEncryptMode(argument as String) == encryptMode2
                        arrayList.add(KeyValueSelectedDialogItemBean(encryptMode2, desc, isSelected))
                    }
                }
                return arrayList
            }
            11 -> {
                val isFind = (receiver as R3MeshSearchEvent).hasNewRouter
                val me = argument as MeshTopologyActivity
                // When the search found a new router, a completion toast is shown and the view
                // state is set to 2. Otherwise the failure dialog below is shown.
                if (isFind) {
                    com.bumptech.glide.CommonUtils.showNormalToast(com.bumptech.glide.CommonUtils.getString(me, ChineseR.string.product_router_mesh_check_tips_mesh_complete))
                    me.setViewState(2)
                } else {
                    // The dialog has three items in order: a bold centered title, a help paragraph
                    // with zero top margin, and a round "got it" button whose click is
                    // EmptyAction.
                    val dialog = MFCommonBottomDialog()
                    val list = dialog.items
                    val text = com.bumptech.glide.CommonUtils.getString(me, ChineseR.string.product_router_mesh_fail_dlg_not_found_sub_router)
                    list.add(BottomActionItem(text, actionStyle = MFCommonBottomActionStyle.BoldCenterTitle))
                    val helpStyle = BottomItemStyleParams(topMargin = ChineseR.dimen.len_0)
                    // This branch uses the R3-specific help text. Kind 15 builds
                    // the same dialog from the cross-product resources.
                    val helpText = com.bumptech.glide.CommonUtils.getString(me, ChineseR.string.product_router_mesh_fail_dlg_not_found_sub_router_help_r3)
                    list.add(BottomActionItem(helpText, styleParams = helpStyle))
                    val gotItText = com.bumptech.glide.CommonUtils.getString(me, ChineseR.string.product_router_dlg_got_it)
                    val gotItStyle = BottomItemStyleParams(bottomMargin = ChineseR.dimen.len_8)
                    list.add(BottomActionItem(gotItText, styleParams = gotItStyle, actionStyle = MFCommonBottomActionStyle.Round, onClick = EmptyAction))
                    dialog.showDialog()
                }
                return unit
            }
            12 -> {
                // The receiver is ignored. Navigation to the main screen is requested first, then
                // a binding-finished event with a freshly built home bean is posted, and only then
                // is the guide activity passed as argument finished.
                ProviderManager.getAppProvider().jumpToAppMain()
                val buildHomeBean = ConfigManagerViewModel.buildHomeBean()
                TaskExecutorHolder.executor.post(ProductBindingFinishEvent(buildHomeBean))
                (argument as ConfigCellularGuideActivity).finish()
                return unit
            }
            13 -> {
                // The response payload is cast to WifiResponse before the handler is called. A
                // null data value fails that non-null cast, and the handler is not invoked.
                val data = (argument as QuickInstallResponse<*>).data
                (receiver as WifiListHandler).invoke(data as com.welmerex.terminal.product.lib.business.WifiResponse)
                return unit
            }
            14 -> {
                val activity = receiver as ConfigWifiSettingsActivity
                // The loading dialog is shown before the request chain is built. Both the success
                // and the error handlers receive it, so either outcome can close it.
                val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, ConfigR.string.product_router_loading_setting_up))
                val model = activity.configManagerViewModel
                val input = argument as String
                val initAction = ActivityInitLambda(activity, 21)
                val onSuccess = WifiActionLambda(loadingDialog, activity, 4, input)
                val onError = WifiSettingsResultHandler(loadingDialog, activity, 2)
                val compositeDisposable = activity.disposables
                // Visitors wait less before the result is delivered
                val delaySeconds = if (ConfigAppState.bindingType == ConfigProductBindingType.Visitor) 1L else 5L
                // Four requests run in sequence. The first reads the web login info, the second
                // writes it back with its loginType (an empty string when null) and the user
                // input, and ConfigRequestMapper and WifiInfoMapper then chain further requests. A
                // null data in the first response throws inside flatMap, which RxJava delivers to
                // onError.
                val disposable = model.productService.getWebLoginInfo(NetConfig(47, false, false, true))
                    .flatMap { model.productService.setWebLoginInfo(((it as QuickInstallResponse<*>).data!! as WebLoginResponse).loginType ?: "", input, NetConfig(47, false, false, true)) }
                    .flatMap(ConfigRequestMapper(model, 2))
                    .flatMap(WifiInfoMapper(initAction, model) as Function<Any, Observable<*>>)
                    .delay(delaySeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onSuccess() }, { onError(it) })
                // The subscription is added to the activity's composite disposable, so clearing
                // that composite also cancels any request or delay still pending.
                compositeDisposable.add(disposable)
                return unit
            }
            15 -> {
                val isFind = (receiver as X1MeshSearchEvent).hasNewRouter
                // This branch mirrors kind 11 for the cross-product activity. It uses
                // updateMeshState(2) on success and the general help text in the failure dialog.
                val me = argument as CrossMeshTopologyActivity
                if (isFind) {
                    com.bumptech.glide.CommonUtils.showNormalToast(com.bumptech.glide.CommonUtils.getString(me, CrossR.string.product_router_mesh_check_tips_mesh_complete))
                    me.updateMeshState(2)
                } else {
                    val dialog = MFCommonBottomDialog()
                    val list = dialog.items
                    val text = com.bumptech.glide.CommonUtils.getString(me, CrossR.string.product_router_mesh_fail_dlg_not_found_sub_router)
                    list.add(BottomActionItem(text, actionStyle = MFCommonBottomActionStyle.BoldCenterTitle))
                    val helpStyle = BottomItemStyleParams(topMargin = CrossR.dimen.len_0)
                    val helpText = com.bumptech.glide.CommonUtils.getString(me, CrossR.string.product_router_mesh_fail_dlg_not_found_sub_router_help)
                    list.add(BottomActionItem(helpText, styleParams = helpStyle))
                    val gotItText = com.bumptech.glide.CommonUtils.getString(me, CrossR.string.product_router_dlg_got_it)
                    val gotItStyle = BottomItemStyleParams(bottomMargin = CrossR.dimen.len_8)
                    list.add(BottomActionItem(gotItText, styleParams = gotItStyle, actionStyle = MFCommonBottomActionStyle.Round, onClick = EmptyAction))
                    dialog.showDialog()
                }
                return unit
            }
            16 -> {
                val loadingDialog = (receiver as OverseasProductToolboxFragment)
                    .loadingDialog
                // Any loading dialog still held by the fragment is dismissed before navigation is
                // attempted, even if the navigation then fails.
                loadingDialog?.dismiss()
                try {
                    val activity = receiver.activity
                    // The target screen is started only while the fragment has an activity. A
                    // detached fragment leaves the call with no effect apart from dismissing the
                    // dialog.
                    activity?.let {
                        val context = receiver.requireContext()
                        // The screen class is resolved by name at runtime from the toolbox bean.
                        // Any exception from resolving it or starting it is swallowed, so an
                        // unresolvable className silently starts nothing.
                        val clazz = Class.forName((argument as ProductToolboxViewBean).className ?: "")
                        activity.startActivity(Intent(context, clazz))
                    }
                } catch (e: Exception) {
                    Unit
                }
                return unit
            }
            17 -> {
                // As in kind 9, the loading dialog is published through the caller's ref. The
                // message center's page index is then reset to 1 on its view model.
                val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(argument as MessageCenterActivity, UserR.string.product_router_loading))
                (receiver as Ref.ObjectRef<Any?>).element = loadingDialog
                (argument as MessageCenterActivity).viewModel.pageIndex = 1
                return unit
            }
            20 -> {
                (receiver as Function1<ConfigSearchProductModel, Unit>)
                    .invoke(argument as ConfigSearchProductModel)
                return unit
            }
            21 -> {
                (receiver as ProductRemoteOfflineWidget).unbindingClick.invoke(argument as View)
                return unit
            }
            22 -> {
                // Kinds 22, 23 and 24 do the same work for three detail activity variants. Each
                // shows the new name as the screen title and as the description of the name row,
                // so both displays stay in step.
                val title = argument as String
                val activity = receiver as DeviceDetailActivity
                activity.setTitle(title)
                activity.mItemNameView.setDescText(title)
                return unit
            }
            23 -> {
                val title2 = argument as String
                val activity3 = receiver as DeviceDetailActivityV2
                activity3.showTitle(title2)
                activity3.nameView.setDescText(title2)
                return unit
            }
            24 -> {
                val title3 = argument as String
                val activity4 = receiver as DeviceDetailActivityV4
                activity4.updateTitle(title3)
                activity4.nameView.setDescText(title3)
                return unit
            }
            25 -> {
                // The delete action mode value is passed through to the DMZ screen together with
                // the items and a completion lambda.
                val actionMode = ActionMode.DELETE.value
                // Deletes a single DMZ item by wrapping it in a one-element list. Kind 26 passes a
                // whole list and leaves edit mode afterwards.
                val list = arrayListOf(argument as ItemViewBean)
                (receiver as DMZ).deleteDmzItems(actionMode, list) { DmzFactory.placeholderFactoryB() }
                return unit
            }
            26 -> {
                val actionMode2 = ActionMode.DELETE.value
                val dmz = receiver as DMZ
                // The lambda captures this DMZ instance and is handed to deleteDmzItems, which
                // decides when to run it.
                val reloadAction = { dmz.toggleEditMode() }
                dmz.deleteDmzItems(actionMode2, argument as ArrayList<ItemViewBean>, reloadAction)
                return unit
            }
            27 -> {
                val actionMode1 = ActionMode.DELETE.value
                // Deletes a single port mapping. The else branch handles a whole list and leaves edit mode
                // afterwards.
                val list1 = arrayListOf(argument as PortMappingItemViewBean)
                (receiver as PortMapping).deletePortMappings(actionMode1, list1) { PortMappingFactory.cancelAction() }
                return unit
            }
            else -> {
                // This branch is reached by every kind not matched above. The argument must be an
                // ArrayList of port-mapping items, or the cast fails.
                val actionMode = ActionMode.DELETE.value
                val mapping = receiver as PortMapping
                // Edit mode is toggled through the static PortMapping.toggleEditMode with the
                // captured instance, in contrast with the instance call used by kind 26.
                val reloadAction = { PortMapping.toggleEditMode(mapping) }
                mapping.deletePortMappings(actionMode, argument as ArrayList<PortMappingItemViewBean>, reloadAction)
                return unit
            }
        }
    }
}
