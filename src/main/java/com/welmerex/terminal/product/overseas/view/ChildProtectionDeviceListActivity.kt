/*
 * Lists network devices and opens the ruler screen in add mode (257) for the device picked.
 * initData observes the view model's device LiveData through ViewObserver with code 7, and
 * subscribes to the topology stream. Each item is timed and delivered on the main thread to
 * ActionDispatcher with code 17, and errors go to TOPOLOGY_ERROR. Row taps go through
 * ListenerDispatcher with code 11.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.ChildProtectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ChildProtectionDeviceListActivity : BaseWelmeRexActivity() {

    lateinit var mViewModel: ChildProtectionViewModel

    lateinit var mAdapter: ChildProtectionDeviceListAdapter

    var devices: List<GreenNetDeviceResponse.GreenNetDevice>? = null

    override fun getLayoutId() = R.layout.overseas_child_protection_device_list_activity

    override fun initData() {
        mViewModel = ChildProtectionViewModel.get(this@ChildProtectionDeviceListActivity)
        mViewModel.greenNetDevicesLiveData.observe(this,
            ViewObserver(this, 7))
        // timeInterval wraps each emission in a Timed value that holds the time since the previous
        // emission in microseconds, so the consumer receives Timed items rather than raw values.
        disposables.add(mViewModel.getTopologyObservable()
            .timeInterval(TimeUnit.MICROSECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionDispatcher(this, 17),
                ErrorConsumers.TOPOLOGY_ERROR
            )
        )
    }

    override fun initView() {
        super.initView()
        val recyclerView =
            findViewById<RecyclerView>(R.id.recycler_view_child_protection_device_list).apply {
                layoutManager = LinearLayoutManager(this@ChildProtectionDeviceListActivity)
            }
        // The list starts empty and is filled outside initView.
        mAdapter = ChildProtectionDeviceListAdapter(
            R.layout.overseas_child_protection_device_list_recycler_item,
            mutableListOf()
        )
        mAdapter.setOnItemClickListener(ListenerDispatcher(this, 11))
        recyclerView.adapter = mAdapter
    }

    fun openRulerForDevice(device: TopologyResponse.Device) {
        // Clears the current device so a previously viewed device is not left in the shared view
        // model. Here the device is identified only by the intent extras.
        mViewModel.currentGreenNetDevice = null
        // 257 opens the ruler screen to add a new timer
        val pairs = arrayOf<Pair<String, Any>>(
            "DeviceName" to (device.nameAlias ?: ""),
            "DeviceFormatMac" to (device.mac ?: ""),
            "TYPE" to 257
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (pair in pairs) {
            // The cast picks the Serializable overload of putExtra for both the String and Int
            // values.
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        startActivity(intent)
    }
}
