/*
 * Shows the lock-frequency menu and links its two entries, lock community and lock frequency band,
 * to a LockFrequencyNavigator with index 0 and index 1. Each click stream sends its errors to its
 * own ErrorConsumer and is added to disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class LockFrequencyActivity : BaseWelmeRexActivity() {

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_activity

    override fun initView() {
        super.initView()
      val itemLockCommunity = findViewById<View>(R.id.item_lock_community)
      // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
      // reaches the navigator once.
      itemLockCommunity.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(LockFrequencyNavigator(this, 0), ErrorConsumer.errorConsumer14).addTo(disposables)
      val itemLockFrequencyBand = findViewById<View>(R.id.item_lock_frequency_band)
      itemLockFrequencyBand.clicks().throttleFirst(500,TimeUnit.MILLISECONDS)
          .subscribe(LockFrequencyNavigator(this, 1), ErrorConsumer.errorConsumer15).addTo(disposables)
    }

}
