/*
 * Turns a ViewPager2's scroll-state changes into an Observable of Int. When subscribed off the
 * main thread, checkMainThread rejects it; otherwise each subscriber gets its own callback, and
 * disposing that callback's disposable unregisters it.
 */
package com.jakewharton.rxbinding4.viewpager2

import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class PageScrollStateChangedObservable(
  private val viewPager2: ViewPager2,
) : Observable<Int>() {
  override fun subscribeActual(observer: Observer<in Int>) {
    if (checkMainThread(observer)) {
      val callback = RxPageChangeCallback(viewPager2, observer)
      // The disposable is handed over before registration, so the observer can dispose before any
      // state arrives.
      observer.onSubscribe(callback.disposable)
      viewPager2.registerOnPageChangeCallback(callback)
    }
  }

  class RxPageChangeCallback(
    private val viewPager2: ViewPager2,
    private val observer: Observer<in Int>,
  ) : ViewPager2.OnPageChangeCallback() {

    val disposable = object : MainThreadDisposable() {
      override fun onDispose() {
        viewPager2.unregisterOnPageChangeCallback(this@RxPageChangeCallback)
      }
    }

    override fun onPageScrollStateChanged(state: Int) {
      // Drops states that arrive after disposal but before the unregister in onDispose has run.
      if (!disposable.isDisposed) observer.onNext(state)
    }
  }
}
