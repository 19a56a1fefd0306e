/*
 * Shows the band-lock screen: a lock switch plus 4G and 5G band rows, each row's clicks throttled
 * to one per 500 ms and handed to a click handler tagged 0, 1 or 2. The view model comes from the
 * host activity, so other fragments there share its band data. initData observes the band state
 * and the view data, then starts the fetch. The switch sends the opposite of its shown state
 * through the view model.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyBandEnableRequest
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class LockFrequencyBandFragment: BaseWelmeRexFragment() {

    /**
     * activityViewModels scopes this to the host activity, so LockFrequencyBandRuleFragment in the
     * same activity reads the same lockFrequencyBandViewData.
     */
    val viewModel: LockFrequencyViewModel by activityViewModels()
    lateinit var mSwitchView: MFCommonItemView
    /**
     * Nullable until initViews runs, so mLockFrequencyBandContainer throws if it is read before
     * then.
     */
    private var lockFrequencyBandLayout: ViewGroup? = null
    lateinit var mLockFrequency4gBandView: MFCommonItemView
    lateinit var mLockFrequency5gBandView: MFCommonItemView

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_band_fragment

    override fun initViews(contentView: View) {
        mSwitchView = contentView.findViewById(R.id.item_lock_frequency_band)
        lockFrequencyBandLayout = contentView.findViewById(R.id.ll_lock_frequency_band)
        mLockFrequency4gBandView = contentView.findViewById(R.id.item_lock_frequency_4_band)
        mLockFrequency5gBandView = contentView.findViewById(R.id.item_lock_frequency_5_band)

        // throttleFirst passes the first click and drops any others in the next 500 ms. addTo ties
        // each subscription to disposables so they can all be disposed together.
        mSwitchView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyBandClickHandler(this, 0), ErrorConsumer.errorConsumer10).addTo(disposables)
        mLockFrequency4gBandView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyBandClickHandler(this, 1), ErrorConsumer.errorConsumer11).addTo(disposables)
        mLockFrequency5gBandView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyBandClickHandler(this, 2), ErrorConsumer.errorConsumer12).addTo(disposables)
    }

    override fun initData() {
        // Both observers are bound to the fragment itself as lifecycle owner; each update lambda
        // is told apart only by its index.
        viewModel.lockFrequencyBandData.observe(this, LockFrequencyBandUpdateLambda(this, 0))
        viewModel.lockFrequencyBandViewData.observe(this, LockFrequencyBandUpdateLambda(this, 1))
        // Starts the fetch after both observers are registered, reusing the same disposables.
        viewModel.getLockFrequencyBandDetail(disposables)
    }

    // Requests the opposite of the switch's current state.
    fun switchLockFrequencyBandEnable() {
        // The switch is not flipped here. The requested value is also given to the callback, so it
        // can compare against what was asked for.
        val enable = !mSwitchView.switchView.isChecked()
        val request = LockFrequencyBandEnableRequest()
        request.setEnable(enable)
        viewModel.setLockFrequencyBandEnable(disposables, request, LockFrequencySwitchLambda(1, this, enable))
    }

    /** The band section that the lock switch shows or hides. */
    val mLockFrequencyBandContainer: ViewGroup get() = lockFrequencyBandLayout!!

    companion object {
        /** Asks the router to flip the band lock (LockFrequencyBandAction kinds 1 and above). */
        @JvmStatic
        fun toggleBandEnable(fragment: LockFrequencyBandFragment) = fragment.switchLockFrequencyBandEnable()
    }
}
