/*
 * Handles taps on the WiFi timer list. Tapping a timer row stores its timerBean as the view
 * model's current item and opens WifiTimerRulerActivity. The row's switch flips that timer and
 * saves the whole list, and the swipe delete button saves the list without that row. Both saves
 * show a loading dialog first and pass a second list to their failure path.
 */
package com.welmerex.terminal.product.overseas.view

import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable

class WifiTimerItemClickListener(private val activity: WifiTimerActivity) : OnItemClickListener,
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.switch_view_item_switch -> {
                // 保存前复制一份列表，交给失败回调
                val commonWifiTimerList =
                    activity.viewModel.getWifiTimerList(activity.adapter.data)
                val copyList = activity.viewModel.getWifiTimerCopyList(commonWifiTimerList)
                val item = activity.adapter.data[position] as RouterWifiTimerBean
                // The flag is flipped on the tapped row's own bean; for example, an enabled timer
                // is set to disabled before the save is sent.
                val newEnableValue = !item.timerBean.isEnable()
                item.timerBean.setEnable(newEnableValue)
                activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(
                    activity, R.string.product_router_loading_saving
                ))
                // WifiTimerSaveSuccessConsumer receives the list that was sent, and
                // WifiTimerSaveErrorConsumer receives copyList.
                activity.viewModel.setWifiTimerObservable(
                    commonWifiTimerList
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    WifiTimerSaveSuccessConsumer(activity, commonWifiTimerList),
                    WifiTimerSaveErrorConsumer(activity, copyList)
                )
            }
            R.id.fl_recycler_item_swipe_menu_delete -> {
                // The new list is filled from the adapter rows and then loses the row at position.
                // Removing from updateList leaves adapter.data as it was while the save runs.
                val updateList = ArrayList<MultiItemEntity>()
                updateList.addAll(activity.adapter.data)
                updateList.removeAt(position)
                // 保存我们备份的表，以便删除操作失败时调用
                val currentList = activity.adapter.data
                activity.loadingDialog =
                    RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_deleting))
                activity.viewModel.setWifiTimerObservable(
                    activity.viewModel.getWifiTimerList(updateList)
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // On success, the list posted is built from updateList, so it lacks
                            // the deleted row.
                            activity.loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
                            activity.viewModel.wifiTimersLiveData.postValue(activity.viewModel.getWifiTimerList(updateList))
                        },
                        {
                            activity.loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
                            activity.viewModel.wifiTimersLiveData.postValue(activity.viewModel.getWifiTimerList(currentList))
                        }
                    )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are cast to MultiItemEntity. Only RouterWifiTimerBean rows open
        // WifiTimerRulerActivity, and any other kind of row ignores the tap.
        val item = activity.adapter.data[position] as MultiItemEntity
        if (item is RouterWifiTimerBean) {
            // The chosen bean is stored on the view model before the activity starts, not put in
            // the intent.
            activity.viewModel.currentWifiTimerItem = item.timerBean
            val intent = Intent(activity, WifiTimerRulerActivity::class.java)
            // The "TYPE" extra is passed as the Serializable 258.
            intent.putExtra("TYPE", 258 as Serializable)
            activity.startActivity(intent)
        }
    }
}
