/*
 * Acts as an Rx Consumer for the device detail screen, where the type given at construction, not
 * the emitted value, picks the action. Type 3 reloads the device through the view model and
 * repaints the title, blacklist switch, name row, delete button and address rows. Type 4 sends the
 * switch state to the view model. Type 5 opens a name input dialog whose confirm goes to
 * ViewActionLambda with type 9. Any other type opens a confirm sheet whose delete item runs
 * DeviceDetailSupplier with type 2. Every branch reads and writes views and the view model through
 * the held activity.
 */
package app.router.detail

import android.text.InputFilter
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.product.action.TextInputFilter
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailActionHandler(
    private val activity: DeviceDetailActivity,
    private val type: Int
) : Consumer<Any> {
    /**
     * The incoming value is never read; each call runs the branch fixed by type.
     */
    override fun accept(value: Any) {
        when (type) {
            3 -> {
                // deviceId.value is cast to String, so a null or non-String value throws here
                // before any view changes.
                activity.viewModel.findDevice(activity.deviceId.value as String)
                val title = activity.viewModel.title
                activity.setTitle(title)

                // Blacklist is checked before online, so a blacklisted device gets 0 even when
                // online; 2 means online and not blacklisted, and 1 means neither.
                val state = when {
                    activity.viewModel.isBlackList() -> 0
                    activity.viewModel.isOnline() -> 2
                    else -> 1
                }
                when (state) {
                    0 -> {
                        // 黑名单
                        activity.mItemBlacklistView.let {
                            // In this branch isBlackList() is true, so the switch starts checked;
                            // only the isPhoneSelf check below can clear it.
                            it.switchView.isChecked = activity.viewModel.isBlackList()
                            it.setItemEnable(true)
                            // A blacklisted device's name row still follows its online status.
                            if (activity.viewModel.isOnline()) {
                                activity.mItemNameView.setItemEnable(true)
                            } else {
                                activity.mItemNameView.setItemEnable(false)
                            }
                            activity.mDeleteRecorderView.visibility = View.INVISIBLE
                            // This check runs after the switch is set, so in all three states the
                            // phone itself ends with the switch unchecked and disabled.
                            if (activity.viewModel.isPhoneSelf()) {
                                it.switchView.isChecked = false
                                it.setItemEnable(false)
                            }
                        }
                    }

                    1 -> {
                        // 离线
                        activity.mItemBlacklistView.let {
                            it.switchView.isChecked = activity.viewModel.isBlackList()
                            it.setItemEnable(true)

                            // Offline devices cannot be renamed, and this is the only state that
                            // shows the delete record button.
                            activity.mItemNameView.setItemEnable(false)
                            activity.mDeleteRecorderView.visibility = View.VISIBLE
                            if (activity.viewModel.isPhoneSelf()) {
                                it.switchView.isChecked = false
                                it.setItemEnable(false)
                            }
                        }
                    }

                    else -> {
                        activity.mItemBlacklistView.let {
                            it.switchView.isChecked = activity.viewModel.isBlackList()
                            it.setItemEnable(true)
                            activity.mItemNameView.setItemEnable(true)
                            activity.mDeleteRecorderView.visibility = View.INVISIBLE
                            if (activity.viewModel.isPhoneSelf()) {
                                it.switchView.isChecked = false
                                it.setItemEnable(false)
                            }
                        }
                    }
                }
                // Speed and join time are filled the same way whatever the state above.
                activity.viewModel.handleSpeedAndJoinUpTime(activity.speedContainer)

                activity.mItemNameView.descText = activity.viewModel.deviceName
                // Offline shows a fixed offline text and "--" for the IP; otherwise the view
                // model's connection method and IP are shown. The MAC row is filled in both cases.
                if (activity.viewModel.isOffline()) {
                    activity.connectionMethodView.descText =
                        CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
                    activity.ipView.descText = "--"
                } else {
                    activity.connectionMethodView.descText = activity.viewModel.connectionMethod
                    activity.ipView.descText = activity.viewModel.ip
                }
                activity.macView.descText = activity.viewModel.mac
            }

            // Sends the switch's checked state as it is when the event arrives, along with the
            // activity's disposables so the work is held in that container.
            4 -> {
                // 禁止上网开启/关闭
                activity.viewModel.setBlacklist(
                    activity.mItemBlacklistView.switchView.isChecked,
                    activity.disposables
                )
            }

            5 -> {
                // 名字 编辑
                val title = CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val sureButton = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancelButton = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The name currently shown on the row becomes the dialog's starting text.
                val inputContent = activity.mItemNameView.descText

                val bottomDialog = MFBottomInputDialog().apply {
                    // The dialog gets its texts as Bundle arguments under the keys Title,
                    // SureButton, CancelButton and InputContent.
                    val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureButton)
                    bundle.putString("CancelButton", cancelButton)
                    bundle.putString("InputContent", inputContent)
                    arguments = bundle
                    isCancelable = false
                    // Input passes TextInputFilter(0) and is capped at 32 characters.
                    inputFilters = arrayOf<InputFilter>(TextInputFilter(0), InputFilter.LengthFilter(32))
                    onSure = ViewActionLambda(this@DeviceDetailActionHandler.activity, 9)
                }
                bottomDialog.showDialog()
            }

            else -> {
                // 删除 接入记录
                val dialog = MFCommonBottomDialog()
                val title =
                    CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title)
                val content =
                    CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                // Built first but added second, so the sheet lists title, delete, then cancel.
                val delete = BottomActionItem(
                    content,
                    actionStyle = MFCommonBottomActionStyle.Square,
                    onClick = DeviceDetailSupplier(activity, 2)
                )
                dialog.items.add(
                    BottomActionItem(
                        title,
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                dialog.items.add(delete)
                // The cancel item has no onClick set here.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                dialog.showDialog()
            }
        }
    }
}
