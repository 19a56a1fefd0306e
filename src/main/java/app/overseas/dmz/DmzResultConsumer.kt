/*
 * Serves one DMZ page as an RxJava consumer whose kind, fixed at construction, picks the action
 * taken on each accept. Kind 0 turns a load response into list rows. Kinds 1 and 2 show a load
 * failure, and kind 1 also delays the page by 500 ms. Kind 3 toggles edit mode and kind 4 opens
 * the editor to add a rule. Any other kind deletes the selected rows after the user confirms. Only
 * kind 0 reads the emitted value.
 */
package app.overseas.dmz

import dmz.DmzEditInput
import android.os.Bundle
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.business.Dmz
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.R as Res
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.dmz.ItemViewBean
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

class DmzResultConsumer(
    val page: DMZ,
    val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 ->
            {
                val list = arrayListOf<ItemViewBean>()
                // The cast throws unless t is a QuickInstallResponse; a data part that is not a
                // Dmz also throws, while null data is allowed.
                val data = (t as QuickInstallResponse<*>).data as Dmz?
                page.loadingDialog?.dismissSafely()
                // With null data the loading dialog is still dismissed, but the adapter keeps its
                // old rows and the count text is not updated.
                data?.apply {
                    dmzList?.forEach {
                        list.add(ItemViewBean(it))
                    }
                    page.adapter.value.setList(list)
                    page.updateCountText()
                }
            }

            1 -> {
                page.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        page,
                        R.string.product_router_loading_fail,
                    )
                )
                page.delayBy(500L)
            }

            2 ->
            {
                page.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        page,
                        R.string.product_router_loading_fail,
                    )
                )
            }

            3 -> {
                page.toggleEditMode()
            }

            4 -> {

                // No item is passed in ADD mode, only the current list, so the editor starts from
                // an empty rule.
                page.editLauncher.launch(
                    DmzEditInput(
                        null,
                        page.getDmzItems(),
                        ActionMode.ADD.value
                    )
                )
            }


            else -> {

                // Selection comes from the isChoose flags that DmzClickListener toggles on
                // checkbox taps.
                val listDelete = arrayListOf<ItemViewBean>()
                (page.adapter.value.data as List<ItemViewBean>)
                    .forEach {
                        if (it.isChoose) {
                            listDelete.add(it)
                        }
                    }
                // With nothing selected no dialog appears and nothing is deleted.
                if (listDelete.isNotEmpty()) {

                    val title = CommonUtils.getString(page, R.string.overseas_delete_dmz_rule)
                    val message = CommonUtils.getString(
                        page,
                        R.string.overseas_deleted_content_cannot_be_recovered
                    )
                    val strSure = CommonUtils.getString(
                        page,
                        Res.string.product_router_dlg_got_it
                    )
                    val strCancel =
                        CommonUtils.getString(page, Res.string.product_router_dlg_cancel)

                    val dialog = MFConfirmDialog()
                    val params = Bundle()
                    params.putBoolean("ShowMsg", true)
                    params.putString("Title", title)
                    params.putString("Msg", message)
                    params.putString("SureButton", strSure)
                    params.putString("CancelButton", strCancel)
                    dialog.arguments = params
                    // The list is built before the dialog opens, so rows ticked or unticked while
                    // it is showing do not change what is passed with code 26.
                    dialog.confirmCallback = { DispatchLambda(page, listDelete, 26).invoke() }
                    dialog.setDismissCallback { DmzFactory.placeholderFactoryC.invoke() }
                    dialog.showDialog()
                }
            }
        }
    }
}
