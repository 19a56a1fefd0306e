/*
 * Emits selected page positions as an InitialValueObservable: subscribers first get the current
 * item, then each position passed to onPageSelected. Each subscriber registers its own callback,
 * and disposing unregisters it.
 */
package com.jakewharton.rxbinding4.viewpager2

import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class PageSelectedObservable(
  private val viewPager2: ViewPager2,
) : InitialValueObservable<Int>() {
  override fun subscribeListener(observer: Observer<in Int>) {
    val callback = RxPageChangeCallback(viewPager2, observer)
    observer.onSubscribe(callback.disposable)
    viewPager2.registerOnPageChangeCallback(callback)
  }

  /**
   * Read when a subscriber arrives, e.g. 2 while the pager shows its third page.
   */
  override val initialValue: Int
    get() = viewPager2.currentItem

  class RxPageChangeCallback(
    private val viewPager2: ViewPager2,
    private val observer: Observer<in Int>,
  ) : ViewPager2.OnPageChangeCallback() {

    val disposable = object : MainThreadDisposable() {
      override fun onDispose() {
        viewPager2.unregisterOnPageChangeCallback(this@RxPageChangeCallback)
      }
    }

    override fun onPageSelected(position: Int) {
      // Positions reported after disposal but before unregistration are dropped.
      if (!disposable.isDisposed) observer.onNext(position)
    }
  }
}
