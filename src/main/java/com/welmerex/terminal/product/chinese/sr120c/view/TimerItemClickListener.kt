/*
 * Handles taps on the Wi-Fi timer list. A row tap opens the timer editor for that timer, while the
 * switch and swipe-delete buttons change the timer list, save it through the view model and show a
 * loading dialog. Each save subscription is observed on the main thread and added to the
 * activity's disposables.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterWifiTimerBean
import java.io.Serializable

class TimerItemClickListener(private val activity: WifiTimedActivity) : OnItemClickListener,
    OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.apply {
            // Only RouterWifiTimerBean rows open the editor, and other row types, such as the
            // section header, are ignored.
            val multiItemEntity = this.adapter.data[position] as MultiItemEntity
            if (multiItemEntity is RouterWifiTimerBean) {
                // The selected timer reaches the editor through the shared view model, not through
                // the intent.
                viewModel.currentWifiTimerItem = multiItemEntity.timerBean
                val intent = Intent(this, WifiTimerRulerActivity::class.java)
                intent.putExtra("TYPE", 258 as Serializable)
                startActivity(intent)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.run {
            if (view.id == R.id.switch_view_item_switch) {
                val wifiTimerList = viewModel.getWifiTimerList(this.adapter.data)
                // copy taken before toggling, restored if saving fails
                val backup = viewModel.getWifiTimerCopyList(wifiTimerList)
                val routerWifiTimerBean = this.adapter.data[position] as RouterWifiTimerBean
                // The toggle flips the enable flag of the row's timer object in place.
                routerWifiTimerBean.timerBean.setEnable(!routerWifiTimerBean.timerBean.isEnable())

                loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
                // On success ProductCopyClickHandler posts wifiTimerList, and on failure
                // AddClickHandler posts backup.
                val subscribe = viewModel.setWifiTimerObservable(wifiTimerList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( ProductCopyClickHandler( this ,wifiTimerList) ,AddClickHandler( this  ,backup) )

                // Adding the subscription to disposables lets the activity dispose the pending
                // save.
                disposables.add(subscribe)
            } else if (view.id == R.id.fl_recycler_item_swipe_menu_delete) {
                // The delete builds a new list from the adapter data and removes the row at
                // position from that list, so the adapter's own list is not changed here.
                val temp = arrayListOf<MultiItemEntity>()
                temp.addAll(this.adapter.data)
                temp.removeAt(position)
                val backup = this.adapter.data

                loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_deleting))
                val wifiTimerList = viewModel.getWifiTimerList(temp)
                val subscribe = viewModel.setWifiTimerObservable(wifiTimerList)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        ActionConsumer(this , temp ,21) ,ActionConsumer(this , backup ,22)
                )
                disposables.add(subscribe)
            }
        }
    }
}
