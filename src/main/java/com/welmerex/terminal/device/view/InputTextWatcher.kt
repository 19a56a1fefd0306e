/*
 * Shares one TextWatcher class across several screens, with kind deciding how target is cast and
 * what an edit does. Most kinds act in afterTextChanged: they switch search state and search
 * devices, store the WAN MTU, show or hide clear buttons on three input views, and check the VLAN
 * id. Kind 1 acts only in onTextChanged, where it shows a remaining count. beforeTextChanged does
 * nothing. A kind that does not match the target's type fails with a ClassCastException on the
 * first edit.
 */
package com.welmerex.terminal.device.view

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.welmerex.terminal.device.model.UserDeviceSearchState
import com.welmerex.terminal.product.chinese.lg6121f.view.InternetAccessType2Activity
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInet
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlanListener
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanSetupWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanWidget
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.MFInputView
import app.dialog.RxUtils

class InputTextWatcher(
    val target: KeyEvent.Callback,
    val kind: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (this.kind) {
            0 -> {
                // 根据输入内容切换搜索状态并搜索设备
                with(this.target as UserDeviceSearchActivity) {
                    // In Normal state, edits are ignored. Otherwise, an empty field shows History
                    // and any text switches to Search and starts searchUserDevices, whose results
                    // come back through DeviceListUpdateLambda kind 1. For example, deleting "ab"
                    // down to "" goes to History with no search call.
                    if (this.state != UserDeviceSearchState.Normal) {
                        // A null Editable is treated the same as an empty field.
                        val text = s?.toString() ?: ""
                        if (text.isEmpty()) {
                            this.setState(UserDeviceSearchState.History)
                        } else {
                            this.setState(UserDeviceSearchState.Search)
                            this.viewModel.searchUserDevices(text, DeviceListUpdateLambda(this, 1))
                        }
                    }
                }
            }
            1 -> {
                // 输入完成后无需处理
            }
            2 -> {
                // 更新wan设置的mtu
                with(this.target as WanSettingInet) {
                    // The MTU is stored as the raw string first, so updateMtuWarning and refreshSaveEnabled
                    // see the new value.
                    this.wanResponse.mtu = s.toString()
                    WanSettingInet.updateMtuWarning(this)
                    this.refreshSaveEnabled()
                }
            }
            3 -> {
                // 更新账号输入框的清除按钮显示状态
                with(this.target as InputAccountView) {
                    // Visibility comes from the view's own focus and text, not from s. Typing into
                    // a field that lacks focus therefore leaves the button hidden, and the
                    // password and single-line branches follow the same rule.
                    if (inputView.hasFocus() && inputView.text.isNotEmpty()) {
                        clearView.visibility = View.VISIBLE
                    } else {
                        clearView.visibility = View.GONE
                    }
                }
            }
            4 -> {
                // 更新密码输入框的清除按钮显示状态
                with(this.target as InputPasswordView) {
                    if (inputView.hasFocus() && inputView.text.isNotEmpty()) {
                        clearView.visibility = View.VISIBLE
                    } else {
                        clearView.visibility = View.GONE
                    }
                }
            }
            5 -> {
                // 更新单行输入框的清除按钮显示状态
                with(this.target as MFInputView) {
                    if (inputView.hasFocus() && inputView.text.isNotEmpty()) {
                        clearFuncView.visibility = View.VISIBLE
                    } else {
                        clearFuncView.visibility = View.GONE
                    }
                }
            }
            6 -> {
                // VLAN配置 - vlanId
                with(this.target as WanVlanSetupWidget) {
                    (this.mCallback as WanSettingVlanListener).let { listener ->
                        listener.wanSettingVlan.apply {
                            // The id is stored first, with null stored as empty, so
                            // refreshTitleBarState sees the new value.
                            this.currentWan.vlanId = s?.toString() ?: ""
                            WanSettingVlan.refreshTitleBarState(this)
                        }
                    }
                    this.vlanRange.let { range ->
                        // 非数字内容按0处理
                        val current = RxUtils.toIntOrDefault(this.vlanIdInput.content, 0)
                        if (current < range.first || current > range.second) {
                            this.vlanIdInput.setWarningTxt("${range.first}~${range.second}")
                        } else {
                            this.vlanIdInput.setWarningTxt("")
                        }
                    }
                }
            }
            else -> {
                // VLAN设置
                with(this.target as WanVlanWidget) {
                    // If wanResponse is null, the id is not stored, but the warning and save state
                    // are still refreshed.
                    this.wanResponse?.vLanId = s.toString()
                    // Validity comes from isVlanIdValid. The range is used only to build the
                    // warning text, and a valid id clears that text with an empty string.
                    this.vlanRange.let { range ->
                        if (!this.isVlanIdValid()) {
                            this.vlanIdInput.setWarningTxt("${range.first}~${range.second}")
                        } else {
                            this.vlanIdInput.setWarningTxt("")
                        }
                    }
                    // Runs last so the save state is computed after the id and warning are
                    // updated. It is skipped when wanSettings is null.
                    this.wanSettings?.refreshSaveEnabled()
                }
            }
        }
    }

    private fun ignoreEditable(editable: Editable?) {
    }

    /**
     * No kind needs the text as it was before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun ignoreBeforeChange(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only kind 1 reacts here, and its afterTextChanged branch is empty. Every other kind ignores
     * this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (this.kind) {
            1 -> {
                // 显示总数减去输入值后的结果，输入为空时显示总数
                with(this.target as InternetAccessType2Activity) {
                    // Example: with maxInputLength 10, input "3" shows "7" and an empty field
                    // shows "10". selectedType keeps the same string as the label.
                    if (s.toString() == "") {
                        this.selectedType = this.maxInputLength.toString()
                        this.doubleWanCellularTextView.text = this.selectedType
                    } else {
                        this.selectedType = (this.maxInputLength - s.toString().toInt()).toString()
                        this.doubleWanCellularTextView.text = this.selectedType
                    }
                }
            }
        }
    }

    private fun ignoreChangeC(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeD(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeE(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeF(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeG(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeH(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeI(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeJ(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeK(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun ignoreChangeL(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
