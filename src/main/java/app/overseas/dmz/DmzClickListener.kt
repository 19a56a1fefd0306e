/*
 * Handles taps on the rule list of the DMZ page and reloads that list whenever the edit screen it
 * launches returns. Row, arrow and content taps open the edit screen in MODIFY mode with the
 * tapped rule and the full rule list. Checkbox taps toggle the row's selection. The swipe delete
 * button asks for confirmation first. The DMZ page's editing flag decides which child taps are
 * honoured, and the selection flags set here are what the page's bulk delete later reads.
 */
package app.overseas.dmz

import dmz.DmzEditInput
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.R as Res
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.dmz.ItemViewBean
import com.welmerex.terminal.widget.widget.MFConfirmDialog

class DmzClickListener(val dmz: DMZ) : OnItemClickListener, OnItemChildClickListener,
    ActivityResultCallback<String?> {
    /**
     * Reloads on every return, whether the result string is null or not, so a cancelled edit also
     * refreshes the list.
     */
    override fun onActivityResult(result: String?) {
        dmz.loadDmzList()
    }

    /**
     * 子项点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // While in edit mode only the checkbox responds, so a row tap cannot leave the page while
        // the user is selecting rows.
        if (dmz.editing && view.id != R.id.check_box) {
            return
        }
        // The cast throws if the adapter holds anything other than ItemViewBean at this position.
        val itemViewBean: ItemViewBean = adapter.data[position] as ItemViewBean
        when (view.id) {
            R.id.container,
            R.id.layout_right_arrow,
            R.id.content -> {
                dmz.editLauncher.launch(
                    DmzEditInput(
                        itemViewBean.dmzItem,
                        dmz.getDmzItems(),
                        ActionMode.MODIFY.value
                    )
                )
            }
            R.id.check_box -> {
                // The flag flips even if the view is not an ImageView; only the drawable swap
                // depends on the view type.
                itemViewBean.isChoose = !itemViewBean.isChoose
                if (view is ImageView) {
                    view.setImageDrawable((if (itemViewBean.isChoose) dmz.getDrawable(R.drawable.mf_bg_black_checkbox_checked) else dmz.getDrawable(
                        R.drawable.mf_bg_black_checkbox_normal
                    )))
                }
            }
            R.id.item_swipe_menu_delete -> {

                val title = CommonUtils.getString(dmz, R.string.overseas_delete_dmz_rule)
                val message = CommonUtils.getString(
                    dmz,
                    R.string.overseas_deleted_content_cannot_be_recovered
                )
                val strSure = CommonUtils.getString(
                    dmz, Res.string.product_router_dlg_got_it
                )
                val strCancel = CommonUtils.getString(dmz, Res.string.product_router_dlg_cancel)

                val dialog = MFConfirmDialog()
                val params = Bundle()
                params.putBoolean("ShowMsg", true)
                params.putString("Title", title)
                params.putString("Msg", message)
                params.putString("SureButton", strSure)
                params.putString("CancelButton", strCancel)
                dialog.arguments = params
                // The action runs only on confirm and captures this row's bean, so the bean chosen
                // at tap time is the one passed with code 25.
                dialog.confirmCallback = { DispatchLambda(dmz, itemViewBean, 25).invoke() }
                dialog.setDismissCallback { DmzFactory.placeholderFactoryA.invoke() }
                dialog.showDialog()

            }
        }
    }

    /**
     * Unlike child taps, a plain row tap does not check the editing flag and always opens the edit
     * screen in MODIFY mode.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val the_data = adapter.data[position] as ItemViewBean
        dmz.editLauncher.launch(
            DmzEditInput(
                the_data.dmzItem,
                dmz.getDmzItems(),
                ActionMode.MODIFY.value
            )
        )
    }


}
