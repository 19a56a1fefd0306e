/*
 * Lists devices from the router topology and opens the child protection ruler for the one the user
 * picks. initData registers a LiveData observer and starts a topology request whose result goes to
 * an UpdateDispatcher built on this activity. initView installs an empty adapter whose item clicks
 * go to a CallbackDispatcher. openRuler records the chosen green-net device in the view model and
 * starts ChildProtectionRulerActivity with the topology device's name and MAC.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDeviceListBean
import java.io.Serializable

class ChildProtectionDeviceListActivity : BaseWelmeRexActivity() {

    lateinit var adapter: ChildProtectionDeviceListAdapter

    lateinit var viewModel: ChildProtectionViewModel

    var devices: List<GreenNetDeviceResponse.GreenNetDevice>? = null

    override fun getLayoutId(): Int = R.layout.sr120c_child_protection_device_list_activity

    override fun initData() {
        viewModel = ChildProtectionViewModel.get()
        viewModel.greenNetDevicesLiveData.observe(this, LiveDataObserverDispatcher(this, 2))
        // The request's subscription joins disposables, tying it to this activity's lifetime.
        viewModel.getTopology(disposables) { UpdateDispatcher(this, 29).invoke(it) }
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_child_protection_device_list).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionDeviceListActivity)
            // Inside apply the RecyclerView is the nearest receiver, so the bare adapter below
            // sets RecyclerView.adapter. The activity's own field therefore needs this@
            // qualification.
            this@ChildProtectionDeviceListActivity.adapter = ChildProtectionDeviceListAdapter(
                R.layout.sr120c_child_protection_device_list_recycler_item,
                ArrayList()
            )
            this@ChildProtectionDeviceListActivity.adapter.setOnItemClickListener(
                CallbackDispatcher(this@ChildProtectionDeviceListActivity, 23)
            )
            adapter = this@ChildProtectionDeviceListActivity.adapter
        }
    }

    fun openRuler(device: TopologyResponse.Device, greenNetDevice: GreenNetDeviceResponse.GreenNetDevice?) {
        // greenNetDevice may be null, and a null is stored too, replacing any earlier selection in
        // the view model.
        viewModel.currentGreenNetDevice = greenNetDevice
        // Unlike the detail screen, the name here is the topology alias and TYPE is always 257. A
        // null alias or MAC becomes an empty string.
        val params = arrayOf<Pair<String, Any>>(
            "DeviceName" to (device.nameAlias ?: ""),
            "DeviceFormatMac" to (device.mac ?: ""),
            "TYPE" to 257
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (param in params) {
            intent.putExtra(param.first, param.second as Serializable)
        }
        startActivity(intent)
    }

}
