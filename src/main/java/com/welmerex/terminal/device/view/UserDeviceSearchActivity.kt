/*
 * Drives a device search screen that switches among three layouts: a Normal view with a title bar
 * and management lists, and two search modes that show either search results or search history.
 * initView binds the views and wires throttled taps on the search bar and cancel button plus a
 * text watcher on the input. initData then loads history and favorite devices through the view
 * model. Every layout change goes through setState, which records the mode in state, and
 * onBackPressed reads state so that back returns to Normal before it leaves the screen.
 */
package com.welmerex.terminal.device.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.UserDeviceSearchState
import com.welmerex.terminal.device.viewmodel.UserDeviceSearchViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 搜索界面
 */
class UserDeviceSearchActivity : SupportKeyboardActivity() {

    //region findViewById

    private var titleBar: ViewGroup? = null
    private var searchingContainer: ViewGroup? = null
    var searchEditText: EditText? = null
    private var searchNormalContainer: ViewGroup? = null
    private var managementContainer: ViewGroup? = null
    /**
     * The section widgets stay null until initView binds them, so every use of them goes through a
     * safe call.
     */
    var favoriteDeviceList: UserDeviceSectionRecyclerWidget? = null
    var mineDeviceList: UserDeviceSectionRecyclerWidget? = null
    private var searchRecordContainer: ViewGroup? = null
    var searchDeviceList: UserDeviceSectionRecyclerWidget? = null
    var historyDeviceList: UserDeviceSectionRecyclerWidget? = null
    //endregion

    //region Data Access

    val viewModel: UserDeviceSearchViewModel by viewModels()
    //endregion

    //region Life cycle

    override fun getLayoutId(): Int {
        return R.layout.welmerex_user_device_search_activity
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById(R.id.title_bar)
        searchingContainer = findViewById(R.id.ll_searching)
        searchEditText = findViewById(R.id.et_searching)
        searchNormalContainer = findViewById(R.id.ll_search_normal)
        managementContainer = findViewById(R.id.management_container)
        favoriteDeviceList = findViewById(R.id.favorite_device_list)
        mineDeviceList = findViewById(R.id.mine_device_list)
        searchRecordContainer = findViewById(R.id.search_record_container)
        searchDeviceList = findViewById(R.id.search_device_list)
        historyDeviceList = findViewById(R.id.history_device_list)
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // changes state once. Tapping the normal search bar opens the History state.
        findViewById<View>(R.id.ll_search_normal).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                SearchResultConsumer(this, 0),
                { it.printStackTrace() }
            ).addTo(disposables)
        findViewById<View>(R.id.tv_search_cancel).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                SearchResultConsumer(this, 1),
                { it.printStackTrace() }
            ).addTo(disposables)
        // If the input id is missing from the layout, the safe call skips the listener without any
        // error.
        searchEditText?.addTextChangedListener(InputTextWatcher(this, 0))
    }

    /**
     * Stores the mode before it touches any view, so state already matches when onBackPressed
     * reads it. Search and History share one layout and differ only in which list inside
     * searchRecordContainer is visible: History shows historyDeviceList and hides
     * searchDeviceList.
     */
    fun setState(value: UserDeviceSearchState) {
        state = value
        when (state) {
            UserDeviceSearchState.Normal -> {
                titleBar?.visibility = View.VISIBLE
                searchingContainer?.visibility = View.GONE
                searchNormalContainer?.visibility = View.VISIBLE
                managementContainer?.visibility = View.VISIBLE

                // Normal hides only the record container and leaves its two lists as they were;
                // they stay out of sight with their parent and are reset when a search mode is
                // entered again.
                searchRecordContainer?.visibility = View.GONE
            }
            UserDeviceSearchState.Search -> {
                titleBar?.visibility = View.GONE
                searchingContainer?.visibility = View.VISIBLE
                searchNormalContainer?.visibility = View.GONE
                managementContainer?.visibility = View.GONE

                searchRecordContainer?.visibility = View.VISIBLE
                searchDeviceList?.visibility = View.VISIBLE
                historyDeviceList?.visibility = View.GONE
            }
            UserDeviceSearchState.History -> {
                titleBar?.visibility = View.GONE
                searchingContainer?.visibility = View.VISIBLE
                searchNormalContainer?.visibility = View.GONE
                managementContainer?.visibility = View.GONE

                searchRecordContainer?.visibility = View.VISIBLE
                searchDeviceList?.visibility = View.GONE
                historyDeviceList?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun initData() {
        // Sets Normal explicitly so that the views match the initial state value before any data
        // arrives.
        setState(UserDeviceSearchState.Normal)
        viewModel.queryHistoryDevices(disposables) {
            historyDeviceList?.setHistoryDeviceData(it)
        }
        // Both lists arrive in one callback and are handed, with this activity, to
        // ActivityStateLambda together.
        viewModel.queryFavoriteDevices(disposables) { mine, favorites ->
            ActivityStateLambda(this, 0)(mine, favorites)
        }
    }

    fun goBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Back works in two steps: from Search or History it only restores Normal, and only a
        // press made in Normal closes the screen.
        if (state != UserDeviceSearchState.Normal) {
            setState(UserDeviceSearchState.Normal)
        } else {
            super.onBackPressed()
        }
    }
    //endregion

    //region Inner

    var state: UserDeviceSearchState = UserDeviceSearchState.Normal
        /**
         * The private setter sends every change of state through setState, which also updates the
         * views.
         */
        private set

    companion object {

        const val DEFAULT_VALUE = 0
    }
    //endregion
}
