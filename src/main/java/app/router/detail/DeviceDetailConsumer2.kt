/*
 * Handles one detail-screen event per instance. accept ignores its argument and branches on the
 * actionType set at construction, and all work goes through the activity's views, viewModel and
 * disposables. Type 3 refreshes every row from the viewModel, and types 4 to 7 pass speed-limit
 * and blacklist changes to the viewModel. Type 8 opens a rename input dialog, and any other value
 * opens a delete confirmation sheet. Results come back through DeviceDetailSetter,
 * SpeedLimitAction and DeviceDetailSupplier2, each of which also takes the activity and a mode
 * number.
 */
package app.router.detail

import android.text.InputFilter
import android.view.View
import app.product.action.TextInputFilter
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailConsumer2(
    private val activity: DeviceDetailActivityV4,
    private val actionType: Int
) : Consumer<Any> {
    /**
     * The event value t is never read, so an instance acts the same for every emitted item and
     * only actionType picks the branch.
     */
    override fun accept(t: Any) {
        with(activity) {
            when (actionType) {
                3 -> {
                    // The lookup by formatMacLazy.value comes before every viewModel read in this
                    // branch.
                    viewModel.findDevice(formatMacLazy.value)
                    updateTitle(viewModel.title)
                    // 0: blacklisted, 1: offline, 2: online
                    val uiMode = if (viewModel.isBlackList()) {
                        0
                    } else if (viewModel.isOnline()) {
                        2
                    } else {
                        1
                    }
                    when (uiMode) {
                        0 -> {
                            blacklistView.switchView.setChecked(viewModel.isBlackList())
                            blacklistView.isItemEnable = true
                            // Only mode 0 makes renaming depend on isOnline; mode 1 always
                            // disables it and mode 2 always enables it.
                            if (viewModel.isOnline()) {
                                nameView.isItemEnable = true
                            } else {
                                nameView.isItemEnable = false
                            }
                            speedLimitView.isItemEnable = false
                            speedLimitUploadView.isItemEnable = false
                            speedLimitDownloadView.isItemEnable = false
                            // The delete-record row is shown only in mode 1, which means offline
                            // and not blacklisted. Modes 0 and 2 hide it with INVISIBLE rather
                            // than GONE, so it keeps its space.
                            deleteRecorderView.visibility = View.INVISIBLE
                            // Each mode ends with this same override: when isPhoneSelf is true,
                            // the blacklist switch is forced off and disabled, whatever was set
                            // just above.
                            if (viewModel.isPhoneSelf()) {
                                blacklistView.switchView.setChecked(false)
                                blacklistView.isItemEnable = false
                            }
                        }

                        1 -> {
                            blacklistView.switchView.setChecked(viewModel.isBlackList())
                            blacklistView.isItemEnable = true
                            nameView.isItemEnable = false
                            speedLimitView.isItemEnable = false
                            speedLimitUploadView.isItemEnable = false
                            speedLimitDownloadView.isItemEnable = false
                            deleteRecorderView.visibility = View.VISIBLE
                            if (viewModel.isPhoneSelf()) {
                                blacklistView.switchView.setChecked(false)
                                blacklistView.isItemEnable = false
                            }
                        }

                        else -> {
                            blacklistView.switchView.setChecked(viewModel.isBlackList())
                            blacklistView.isItemEnable = true
                            nameView.isItemEnable = true
                            speedLimitView.isItemEnable = true
                            speedLimitUploadView.isItemEnable = true
                            speedLimitDownloadView.isItemEnable = true
                            deleteRecorderView.visibility = View.INVISIBLE
                            if (viewModel.isPhoneSelf()) {
                                blacklistView.switchView.setChecked(false)
                                blacklistView.isItemEnable = false
                            }
                        }
                    }
                    viewModel.handleSpeedAndJoinUpTime(speedContainerView)
                    nameView.descText = viewModel.deviceName
                    // This block tests isDeviceBlackList, not the isBlackList used for uiMode.
                    // When it returns true, the limit toggle is unchecked and both rate rows are
                    // hidden with GONE.
                    if (!viewModel.isDeviceBlackList()) {
                        if (viewModel.isDeviceSpeedLimit()) {
                            speedLimitView.isChecked = true
                            speedLimitUploadView.visibility = View.VISIBLE
                            speedLimitDownloadView.visibility = View.VISIBLE
                        } else {
                            speedLimitView.isChecked = false
                            speedLimitUploadView.visibility = View.GONE
                            speedLimitDownloadView.visibility = View.GONE
                        }
                        // Rate texts are refreshed on every non-blacklisted pass, even when the
                        // rows are GONE, so they already hold current values when the toggle turns
                        // on.
                        val device = viewModel.deviceEntity
                        speedLimitUploadView.descText = viewModel.getSpeedLimitUploadValue(device)
                        speedLimitDownloadView.descText = viewModel.getSpeedLimitDownloadValue(device)
                    } else {
                        speedLimitView.isChecked = false
                        speedLimitUploadView.visibility = View.GONE
                        speedLimitDownloadView.visibility = View.GONE
                    }
                    // When offline, the connection row shows a localized offline label and the IP
                    // row shows "--" instead of viewModel values. The MAC row below is filled in
                    // either state.
                    if (viewModel.isOffline()) {
                        connectionMethodView.descText =
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
                        ipView.descText = "--"
                    } else {
                        connectionMethodView.descText = viewModel.connectionMethod
                        ipView.descText = viewModel.ip
                    }
                    macView.descText = viewModel.mac
                }

                4 -> {
                    // The callback's argument goes to DeviceDetailSetter mode 1, which casts it to
                    // Boolean and sets the limit toggle. A non-Boolean argument would throw
                    // ClassCastException there.
                    viewModel.setSpeedLimit(disposables) { DeviceDetailSetter(activity, 1)(it) }
                }

                5 -> {
                    // Types 5 and 6 differ only in the Boolean passed and the SpeedLimitAction
                    // mode, which is 0 here and 1 below.
                    viewModel.setSpeedLimit(disposables, true, 1000, SpeedLimitAction(activity, 0))
                }

                6 -> {
                    viewModel.setSpeedLimit(disposables, false, 1000, SpeedLimitAction(activity, 1))
                }

                7 -> {
                    // The switch is read at the moment of the event, and that checked state is
                    // sent as the requested blacklist value.
                    viewModel.setBlacklist(blacklistView.switchView.isChecked(), disposables)
                }

                8 -> {
                    val dialogTitle = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_device_name)
                    val sureText = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                    val cancelText = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                    val descText = nameView.descText
                    val dialog = MFBottomInputDialog()
                    // Arguments are passed by key as Title, SureButton, CancelButton and
                    // InputContent. InputContent is prefilled with the name currently shown in
                    // nameView.
                    val bundle = androidx.profileinstaller.stringBundleOf("Title", dialogTitle, "SureButton", sureText)
                    bundle.putString("CancelButton", cancelText)
                    bundle.putString("InputContent", descText)
                    dialog.arguments = bundle
                    dialog.autoDismiss = false
                    // The name is capped at 32 characters on top of TextInputFilter(0).
                    dialog.inputFilters = arrayOf<InputFilter>(TextInputFilter(0), InputFilter.LengthFilter(32))
                    // On confirm, DeviceDetailSetter mode 0 casts the input to String and passes
                    // it to setDeviceName.
                    dialog.onSure = DeviceDetailSetter(activity, 0)
                    dialog.showDialog()
                }

                else -> {
                    // Items are added in this order: a title row, a confirm button wired to
                    // DeviceDetailSupplier2 mode 2 (which calls deleteDeviceRecorder), and a
                    // cancel row with no click handler.
                    val dialog = MFCommonBottomDialog()
                    val actions = dialog.items
                    actions.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title),
                            actionStyle = MFCommonBottomActionStyle.Title
                        )
                    )
                    actions.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                            actionStyle = MFCommonBottomActionStyle.Square,
                            onClick = DeviceDetailSupplier2(activity, 2)
                        )
                    )
                    actions.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                            actionStyle = MFCommonBottomActionStyle.Cancel
                        )
                    )
                    dialog.showDialog()
                }
            }
        }
    }
}
