/*
 * Handles clicks on the MLO home screen, with the behaviour fixed by whichever constructor built
 * it. The one-argument form handles the add action by launching settings with a default bean. The
 * form that takes an adapter handles item clicks: the switch submits a toggled binding, the eye
 * toggles password display, and edit opens settings on a copy. Items are always read from the
 * activity's adapter, and the adapter argument is not used.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean
import io.reactivex.rxjava3.functions.Consumer

class MloHomeClickListener(private val activity: MloHomeActivity) : Consumer<Any> {

    private var mode: Int

    /**
     * init runs before the secondary constructor body, so mode is 0 unless that constructor then
     * sets it to 1.
     */
    init {
        mode = 0
    }

    constructor(adapter: MloWifiAdapter, activity: MloHomeActivity) : this(activity) {
        mode = 1
    }

    override fun accept(itemClickWrapper: Any) {
        when (mode) {
            0 -> {
                // Mode 0 ignores the click argument.
                val modelNewMloViewModel = MloViewBean.newDefault()
                activity.settingsLauncher.launch(modelNewMloViewModel)
            }

            else -> {
                // The argument must be a Pair of a View and a Number position; anything else
                // throws ClassCastException.
                val pair = itemClickWrapper as Pair<*, *>
                val itemClickView = pair.component1() as View
                val itemClickPosition = (pair.component2() as Number).toInt()
                val itemClickViewId = itemClickView.id
                if (itemClickViewId == R.id.switch_view) { // 切换开关，提交WiFi绑定
                    val mloViewBean = activity.adapter.data[itemClickPosition]
                    // Only a copy with enable flipped is sent, so the adapter's item keeps its old
                    // state. MloHomeResultHandler receives the position.
                    val modelMloViewModel = mloViewBean.copy()
                    modelMloViewModel.enable = !mloViewBean.enable

                    val viewModel = activity.viewModel
                    val linkList = viewModel.castToWifiMloBindItemList(modelMloViewModel)
                    activity.viewModel.newOrModifyWifiMloBind(activity.disposables, linkList,
                        MloHomeResultHandler(activity, itemClickPosition),
                    )
                } else if (itemClickViewId == R.id.eye_view) { // 显示/隐藏密码
                    val adapter = activity.adapter
                    val modelMloViewModel = adapter.data[itemClickPosition]
                    // This toggles the adapter's own item in place, so the row must be redrawn.
                    modelMloViewModel.ssidPwdShow = !modelMloViewModel.ssidPwdShow

                    adapter.notifyItemChanged(itemClickPosition)
                } else if (itemClickViewId == R.id.edit_view) { // 编辑
                    val modelMloViewModel = activity.adapter.data[itemClickPosition]
                    // The copy keeps edits in the settings screen from changing the list item.
                    val modelMloViewModelCopy = modelMloViewModel.copy()
                    activity.settingsLauncher.launch(modelMloViewModelCopy)
                }
            }
        }
    }

}
