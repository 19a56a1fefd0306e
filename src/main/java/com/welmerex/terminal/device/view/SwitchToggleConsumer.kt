package com.welmerex.terminal.device.view

import com.welmerex.terminal.widget.widget.MFCommonItemView
import config.Debug
import io.reactivex.rxjava3.functions.Consumer

// 点击设置界面各个选项前的选择框时候包装在消费者中负责切换按钮选择框状态的消费回调
class SwitchToggleConsumer(
    private val view: MFCommonItemView,
    private val index: Int
) : Consumer<Unit> {
    /**
     * Index to option: 0 first, 1 fifth, 2 sixth, 3 seventh, 4 third, any other fourth. Each
     * branch flips the switch and then copies the switch's state into Debug, so the stored flag
     * matches what is shown.
     */
    override fun accept(t: Unit) {
        when (index) {
            0 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.firstOption = view.switchView.isChecked
                }
            }
            1 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.fifthOption = view.switchView.isChecked
                }
            }

            2 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.sixthOption = view.switchView.isChecked
                }
            }

            3 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.seventhOption = view.switchView.isChecked
                }
            }

            4 -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.thirdOption = view.switchView.isChecked
                }
            }

            else -> {
                view.setChecked(!view.switchView.isChecked).apply {
                    Debug.fourthOption = view.switchView.isChecked
                }
            }
        }
    }

}
