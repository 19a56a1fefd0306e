/*
 * Shows the parental-control rules in a list and sends filter-mode changes to the router through
 * ParentalControlsViewModel. initView binds the views, attaches the adapter and wires throttled
 * click streams. initData then loads the controls, observes the view model's shared companion
 * LiveData, and loads again whenever a ParentalControlsRuleRefreshEVent arrives, handling it on
 * the main thread. The shared LiveData is released both when the intent is checked and in
 * onDestroy, so an opening never sees a value left from an earlier one. initData touches
 * mContentContainer, so it needs initView to have run first, and every Rx subscription here is
 * kept in disposables.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.FilterMethod
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ParentalControlsActivity: BaseWelmeRexActivity() {

    /**
     * Created on first access, which happens when initView assigns it to the RecyclerView.
     */
    val adapter by lazy { app.parentalcontrol.ParentalControlsListInitializer<ParentalControlsAdapter>(this, 0).invoke() }

    lateinit var mViewDeviceFiltering : MFCommonItemView
    lateinit var mViewUrlFiltering : MFCommonItemView
    lateinit var mContentContainer : ViewGroup
    lateinit var mAddRule1Button : Button

    /**
     * Both methods start as Whitelist and are read only by switchParentalControls. A null method
     * is not Disable, so it sends enable "1" with an empty mode.
     */
    var deviceFilterMethod: FilterMethod? = FilterMethod.Whitelist
    var urlFilterMethod: FilterMethod? = FilterMethod.Whitelist
    val viewModel by lazy { ParentalControlsViewModel() }
    lateinit var sectionTitle : TextView
    private lateinit var mRecyclerView : RecyclerView
    /**
     * Clears the shared LiveData before validation, so the observer added in initData starts
     * without a stale result.
     */
    override fun isIntentValid(bundle: Bundle?): Boolean {
        ParentalControlsViewModel.releaseLiveData()
        return super.isIntentValid(bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_v2_activity
    }


    override fun initData() {
        mContentContainer.visibility = View.VISIBLE
        viewModel.getParentalControls(disposables)
        // The observer is bound to this activity's lifecycle, so it stops on destroy without extra
        // cleanup.
        ParentalControlsViewModel.mainLiveData.observe(this) { com.welmerex.terminal.user.view.ViewActionLambda(this, 1)(it) }
        // A refresh event triggers the same fetch as the first load.
        TaskExecutorHolder.executor.toObservable(ParentalControlsRuleRefreshEVent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.getParentalControls(disposables) }
            .also { disposables.add(it) }
    }

    override fun initView() {
        super.initView()

        mViewDeviceFiltering = findViewById(R.id.parent_control_device_filtering)
        mViewUrlFiltering = findViewById(R.id.parent_control_url_filtering)
        mAddRule1Button = findViewById(R.id.btn_add_control_rule1)
        mContentContainer = findViewById(R.id.ll_parental_controls_content)
        sectionTitle = findViewById(R.id.tv_parental_controls_section)
        mRecyclerView = findViewById(R.id.recycler_view_parental_controls)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter

        (mViewDeviceFiltering)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(app.parentalcontrol.ParentalControlsClickHandler(this, 4))
            .also { disposables.add(it) }


        (mViewUrlFiltering)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(app.parentalcontrol.ParentalControlsClickHandler(this, 5))
            .also { disposables.add(it) }

        // All three buttons drop taps within 500 ms of the first one. Only this stream has an
        // error handler, which prints the stack trace.
        mAddRule1Button.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(app.parentalcontrol.ParentalControlsClickHandler(this, 3), { it.printStackTrace() })
            .also { disposables.add(it) }

    }

    /**
     * Lets outside code that holds an activity instance reach the private switchParentalControls.
     */
    companion object {
        // A filter method picked in the dialog is sent to the router at once.
        fun onFilterMethodChanged(activity: ParentalControlsActivity) = activity.switchParentalControls()
    }

    // A disabled filter keeps the mode last reported by the router; an enabled one sends the selected mode.
    private fun switchParentalControls() {
        // The last loaded response, or null when getOrNull yields nothing. With null, a disabled
        // filter sends an empty mode.
        val response = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
        val macFilterEnable: String
        val macFilterMode: String
        // Example: device Whitelist and URL Disable send macFilterEnable "1" with Whitelist's
        // value, and urlFilterEnable "0" with the router's current urlFilterMode.
        if (deviceFilterMethod != FilterMethod.Disable) {
            macFilterMode = deviceFilterMethod?.value ?: ""
            macFilterEnable = "1"
        } else {
            macFilterMode = response?.macFilterMode ?: ""
            macFilterEnable = "0"
        }
        val urlFilterEnable: String
        val urlFilterMode: String
        if (urlFilterMethod != FilterMethod.Disable) {
            urlFilterMode = urlFilterMethod?.value ?: ""
            urlFilterEnable = "1"
        } else {
            urlFilterMode = response?.urlFilterMode ?: ""
            urlFilterEnable = "0"
        }
        // The arguments go in a fixed order: MAC enable, MAC mode, URL enable, URL mode.
        viewModel.switchParentalControls(disposables, macFilterEnable, macFilterMode, urlFilterEnable, urlFilterMode)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after super.onDestroy, so the next opening of this screen starts with no cached
        // response.
        ParentalControlsViewModel.releaseLiveData()
    }
}
