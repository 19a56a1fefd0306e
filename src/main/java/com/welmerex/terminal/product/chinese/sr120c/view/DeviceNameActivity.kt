package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.View
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.widget.widget.ClearEditText

/**
 * Renames the device of the MAC passed in the "DeviceFormatMac" extra, as the device detail opens it:
 * the field starts with the device's name, and the title bar's right view sets the new one on the
 * router, closing the screen once it is set.
 */
class DeviceNameActivity : SupportKeyboardActivity() {

    val viewModel by viewModels<DeviceDetailViewModel>()

    lateinit var nameEditView: ClearEditText

    override fun getLayoutId(): Int = R.layout.sr120c_device_name_activity

    override fun initData() {
        viewModel.findDevice(intent.getStringExtra("DeviceFormatMac") ?: "")
        nameEditView.setText(viewModel.deviceName)
    }

    override fun initView() {
        super.initView()
        nameEditView = findViewById(R.id.et_device_name)
        setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure))
    }

    override fun onTitleBarRightViewClick(v: View) {
        viewModel.setDeviceName(disposables, nameEditView.text.toString()) { result ->
            if (result.isSuccess) {
                finish()
            }
        }
    }
}
