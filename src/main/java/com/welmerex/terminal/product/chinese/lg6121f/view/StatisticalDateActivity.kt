/*
 * Shows the day of the month on which cellular traffic counting starts, and lets the user pick it.
 * The page observes a LiveData held on the CellularTrafficViewModel type through a
 * LiveDataObserverDispatcher in case 1, and detaches it in onDestroy. A throttled tap on the item
 * hands off to a LockFrequencyActionHandler in case 10. mDate and mDateTips expose the value and
 * the tips view outside the class.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class StatisticalDateActivity : BaseWelmeRexActivity() {

    /**
     * Built with this activity at construction and kept in a field, so onDestroy can remove the
     * exact instance that was registered.
     */
    private val monthStartDayObserver = LiveDataObserverDispatcher(this, 1)
    private var statisticalDate: String? = null
    lateinit var mDateChooseView: MFCommonItemView
    private lateinit var tipsView: TextView

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_cellular_statistical_date_activity
    }

    override fun initData() {
        CellularTrafficViewModel.monthStartDayLiveData.observe(this, monthStartDayObserver)
    }

    override fun initView() {
        super.initView()

        mDateChooseView = findViewById(R.id.statistical_date_choose)
        tipsView = findViewById(R.id.tv_statistical_date_tips)
        // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap opens
        // the date dialog once (LockFrequencyActionHandler case 10). Errors are ignored.
        mDateChooseView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                LockFrequencyActionHandler(this, 10), Consumer<Throwable> { }
            ).addTo(disposables)

    }

    private fun refreshUi() {
        // The item detail and the tips text both show the same day, with the 日 suffix.
        mDateChooseView.setTitleDetail(statisticalDate + "日")
        tipsView.setText(getString(R.string.mf_statistical_date_tips, "${statisticalDate}日"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The LiveData is reached through the view-model type, not through an instance, so this
        // observer is removed from it explicitly.
        CellularTrafficViewModel.monthStartDayLiveData.removeObserver(monthStartDayObserver)
    }


    /** The month start day shown on the page, handed to the date dialog (LockFrequencyActionHandler case 10). */
    var mDate: String?
        get() = statisticalDate
        set(value) {
            statisticalDate = value
        }

    val mDateTips: TextView get() = tipsView
}
