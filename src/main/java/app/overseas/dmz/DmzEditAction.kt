/*
 * Reacts to one event of the DMZ rule editor, and the event is fixed by actionType when the object
 * is built. Case 0 stores the WAN names that were loaded and closes the loading dialog, and case 1
 * shows the failure instead. Case 2 toggles the enable switch. Case 3 opens a WAN name picker, and
 * any other value opens a host IP input. Each case reads and writes the editor's shared fields
 * (wanItems, usedItems, currentItem, editItem). The picker in case 3 offers only what case 0
 * stored earlier, so before that load it shows no options.
 */
package app.overseas.dmz

import androidx.core.os.bundleOf
import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.business.InternetRouterWanList
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import com.welmerex.terminal.product.overseas.widget.ParamDialog
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import app.product.action.TextInputFilter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the WAN list result, its error and the click events of [DMZEdit], chosen by [actionType].
 */
class DmzEditAction(val edit: DMZEdit, val actionType: Int)
    : Consumer<Any> {

    override fun accept(action: Any) {
        when (actionType) {
            0 -> {// WAN name list loaded
                val result = action as QuickInstallResponse<*>
                // The casts throw ClassCastException if another type arrives; null data or a null
                // wanList gives an empty list, not null.
                val content = result.data as InternetRouterWanList?
                edit.wanItems = content?.wanList?.toCollection(ArrayList()) ?: arrayListOf()

                // The loading dialog is closed only after wanItems is set, so the picker never
                // opens from a half-filled state.
                edit.loadingDialog?.dismissSafely()
            }
            1 -> {// WAN name list failed to load
                edit.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        edit,
                        R.string.product_router_loading_fail
                    )
                )
                // Unlike case 0, this path leaves the failure message up and calls delayBy with
                // 500 ms.
                edit.delayBy(500L)
            }
            2 -> {// enable switch clicked
                // The switch is flipped by hand and then read back, so the stored value matches
                // what is shown: on gives "1", off gives "0". If editItem is null, only the switch
                // changes.
                edit.mViewEnable.switchView.isChecked = !edit.mViewEnable.switchView.isChecked
                val result = if (edit.mViewEnable.switchView.isChecked) "1" else "0"
                edit.editItem?.enable = result
            }
            3 -> {// WAN name clicked, only when not modifying
                // In MODIFY mode the WAN name of an existing rule cannot change, so the click does
                // nothing.
                if (edit.action != ActionMode.MODIFY.value) {
                    // Options keep the order of wanItems; the index the dialog reports later is
                    // looked up in this same list.
                    val wanNameItems = ArrayList<ParamDialog.ContentListValue>()
                    edit.wanItems?.let { contents ->
                        for ((index, name) in contents.withIndex()) {
                            wanNameItems.add(ParamDialog.ContentListValue(name))
                        }
                    }

                    // WAN names used by other rules are shown greyed out
                    val wanNameGreyConditions = mutableListOf<ParamDialog.ContentListValue>()
                    // Every WAN name used by another rule is greyed except the one the current
                    // rule already holds. For example, with used rules wan1 and wan2 while editing
                    // the wan1 rule, only wan2 is greyed.
                    edit.usedItems?.let { contents ->
                        for ((index, name) in contents.withIndex()) {
                            if (edit.currentItem?.wanName != name.wanName) {
                                wanNameGreyConditions.add(ParamDialog.ContentListValue(name.wanName))
                            }
                        }
                    }

                    // Preselects the rule's current WAN name; this is null when editItem is null.
                    val chosenValue = ParamDialog.ContentListValue(edit.editItem?.wanName)
                    val title = CommonUtils.getString(R.string.overseas_wan_name)
                    val cancelBtn = CommonUtils.getString(R.string.overseas_words_cancel)
                    val dialog = ParamDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("KEY_CURRENT_VALUES", wanNameItems.toTypedArray())
                    bundle.putSerializable("KEY_GREY_INDEXES", wanNameGreyConditions.toTypedArray())
                    bundle.putSerializable("KEY_CHOOSE_INDEXES", chosenValue)
                    bundle.putString("KEY_Title", title)
                    bundle.putString("CancelButton", cancelBtn)
                    dialog.arguments = bundle
                    // The selector gets the same list the dialog shows, so the position it returns
                    // maps straight back to a name.
                    dialog.clickAction = DmzWanNameSelector(wanNameItems, edit)
                    // The cast throws if the current activity is not a FragmentActivity.
                    dialog.show(
                        (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                        "ParamDialog"
                    )
                }
            }
            else -> {// host IP clicked
                CommonUtils.getString(edit, R.string.overseas_dmz_host_ip).let { title ->
                    val destIp = edit.editItem?.destIP ?: ""
                    // The entered text goes to DmzHostIpInput, which writes it to the host IP row
                    // and to editItem.destIP.
                    val onInput = DmzHostIpInput(edit)
                    val sureBtn = CommonUtils.getString(edit, R.string.product_router_dlg_sure)
                    val cancelBtn = CommonUtils.getString(edit, R.string.product_router_dlg_cancel)
                    val dialog = MFBottomInputDialog()
                    val bundle = bundleOf("Title" to title, "SureButton" to sureBtn)
                    bundle.putString("CancelButton", cancelBtn)
                    bundle.putString("InputContent", destIp)
                    dialog.arguments = bundle
                    // Empty input is refused, and the length filter caps the entry at 23
                    // characters.
                    dialog.allowEmptyInput = false
                    dialog.inputFilters = arrayOf<InputFilter>(TextInputFilter(1), InputFilter.LengthFilter(23))
                    dialog.onSure = ViewActionLambda(onInput, 15)
                    dialog.showDialog()
                }
            }
        }
    }
}
