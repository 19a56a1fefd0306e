/*
 * Runs the game acceleration screen. initData asks the view model for the topology, with a
 * QosStatusUpdater bound to this activity. initView binds the QoS switch item and the accelerator
 * row, and routes their clicks to GameAcceleratorConsumer with codes 0 and 1. toggleQos sends the
 * inverse of the switch's current state to the view model, together with a ToggleSettingCallback
 * tagged TOGGLE_QOS.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.GameAcceleratorViewModel
import com.welmerex.terminal.product.chinese.lg6121f.view.ToggleSettingCallback
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 *  游戏加速界面
 */
class GameAcceleratorActivity : BaseWelmeRexActivity() {

    val viewModel by viewModels<GameAcceleratorViewModel>()
    lateinit var qosItemView: MFCommonItemView
    private lateinit var qiyouAccelerator: LinearLayout

    override fun getLayoutId(): Int = R.layout.x1_game_accelerator_activity

    override fun initData() {
        viewModel.getTopology(disposables, QosStatusUpdater(this))
    }

    override fun initView() {
        super.initView()
        qosItemView = findViewById(R.id.qos_item_view)
        qiyouAccelerator = findViewById(R.id.ll_qiyou_acceleration)

        // throttleFirst passes the first click and drops others within 500 ms, so a quick double
        // tap fires once. Errors go to a shared handler.
        val subscription =
            qosItemView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(GameAcceleratorConsumer(this, 0), ClickErrorHandler.qosSwitchError)
        subscription.addTo(disposables)

        //奇游加速
        val qiyouSubscription =
            qiyouAccelerator.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(GameAcceleratorConsumer(this, 1), ClickErrorHandler.qiyouClickError)
        qiyouSubscription.addTo(disposables)
    }

    companion object {
        /**
         * 切换QOS
         */
        private const val TOGGLE_QOS = 3

        internal fun toggleQos(activity: GameAcceleratorActivity) {
            // Reads the switch before it changes: checked requests off, unchecked requests on. The
            // same value is passed to the callback.
            val isOn = !activity.qosItemView.switchView.isChecked()
            activity.viewModel.switchQos(
                activity.disposables,
                isOn,
                ToggleSettingCallback(TOGGLE_QOS, activity, isOn)
            )
        }
    }


}
