package com.welmerex.terminal.device.view

import com.welmerex.terminal.widget.widget.MFCommonItemView
import debug.Debug
import io.reactivex.rxjava3.functions.Consumer

// 点击设置界面各个选项前的选择框时候包装在消费者中负责切换按钮选择框状态的消费回调
class SwitchToggleConsumer(
    private val view: MFCommonItemView,
    private val index: Int
) : Consumer<Unit> {
    /**
     * Index to switch: 0 total, 1 visitor mode, 2 query binding, 3 firmware match, 4 device list, any other sub-routers. Each
     * branch flips the switch and then copies the switch's state into Debug, so the stored flag
     * matches what is shown.
     */
    override fun accept(t: Unit) {
        when (index) {
            0 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.totalSwitch = view.switchView.isChecked
                }
            }
            1 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.supportVisitorModeSwitch = view.switchView.isChecked
                }
            }

            2 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.queryBindingSwitch = view.switchView.isChecked
                }
            }

            3 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.firmwareMatchSwitch = view.switchView.isChecked
                }
            }

            4 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.deviceListSwitch = view.switchView.isChecked
                }
            }

            else -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.subRoutersSwitch = view.switchView.isChecked
                }
            }
        }
    }

}
