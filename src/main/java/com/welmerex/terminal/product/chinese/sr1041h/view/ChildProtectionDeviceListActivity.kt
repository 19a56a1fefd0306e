/*
 * Lists the devices in the network topology so one can be chosen for child protection. Tapping a
 * device opens the ruler page, seeded with either the device's existing record or a temporary one.
 * initData observes devicesData and then requests the topology, handing the result to
 * DeviceListBuildLambda. Row taps go through CallbackDispatcher with code 16, which leads to
 * openRulerPage.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import app.callback.CallbackDispatcher
import java.io.Serializable

class ChildProtectionDeviceListActivity : BaseWelmeRexActivity() {

    val viewModel: ChildProtectionViewModel by lazy {
        ChildProtectionViewModel.get()
    }
    val adapter: ChildProtectionDeviceListAdapter by lazy {
        ChildProtectionDeviceListAdapter(R.layout.sr1041h_child_protection_device_list_recycler_item, ArrayList())
    }
    var deviceList: List<GreenNetDeviceResponse.GreenNetDevice> = ArrayList()//拓扑结构设备列表

    companion object {
        const val requestCode = 0
    }

    override fun getLayoutId() = R.layout.sr1041h_child_protection_device_list_activity

    override fun initData() {
        viewModel.devicesData.observe(this, Observer(DeviceListDevicesObserver(this)))
        // The topology's devices are listed through DeviceListBuildLambda.
        viewModel.getTopology(disposables, DeviceListBuildLambda(this))
    }

    public override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_child_protection_device_list).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionDeviceListActivity)
            adapter = this@ChildProtectionDeviceListActivity.adapter
        }
        adapter.setOnItemClickListener(CallbackDispatcher(this, 16))
    }

    /**
     * A null greenNetDevice means the device has no protection record yet. A temporary one is then
     * built from the topology MAC and alias, NewDevice is true and NeedLoadRuler is false; an
     * existing record gives the reverse. A device with a null alias is named with an empty string.
     */
    fun openRulerPage(
        topologyDevice: TopologyResponse.Device,
        greenNetDevice: GreenNetDeviceResponse.GreenNetDevice?
    ) {
        val mac = topologyDevice.mac ?: ""
        val name = topologyDevice.nameAlias ?: ""
        if (greenNetDevice == null) {
            viewModel.deviceData.value = viewModel.getTempGreenDevice(mac, name)
        } else {
            viewModel.deviceData.value = greenNetDevice
        }
        // The single timer is reset and the timer list emptied before the ruler page starts, so it
        // does not see the timers of the device opened previously.
        viewModel.timer.value = viewModel.getTempDeviceTimer()
        viewModel.timers.value = ArrayList()
        val pairs = arrayOf<Pair<String, Any>>(
            "DeviceName" to name,
            "DeviceFormatMac" to mac,
            "NeedLoadRuler" to (greenNetDevice != null),
            "NewDevice" to (greenNetDevice == null),
            "TYPE" to 257
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (pair in pairs) {
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        startActivity(intent)
    }
}
