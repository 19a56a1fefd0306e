/*
 * Turns a ViewPager2's scroll progress into an Observable of PageScrollEvent. When subscribed off
 * the main thread, checkMainThread rejects it; otherwise a new callback is made per subscriber,
 * its disposable goes to the observer before the callback is registered, and disposing unregisters
 * that callback.
 */
package com.jakewharton.rxbinding4.viewpager2

import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class PageScrolledObservable(
  private val viewPager2: ViewPager2,
) : Observable<PageScrollEvent>() {
  override fun subscribeActual(observer: Observer<in PageScrollEvent>) {
    if (checkMainThread(observer)) {
      val callback = RxPageChangeCallback(viewPager2, observer)
      // onSubscribe must come first so the observer holds the disposable before any event is
      // emitted.
      observer.onSubscribe(callback.disposable)
      viewPager2.registerOnPageChangeCallback(callback)
    }
  }

  class RxPageChangeCallback(
    private val viewPager2: ViewPager2,
    private val observer: Observer<in PageScrollEvent>,
  ) : ViewPager2.OnPageChangeCallback() {

    val disposable = object : MainThreadDisposable() {
      override fun onDispose() {
        viewPager2.unregisterOnPageChangeCallback(this@RxPageChangeCallback)
      }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      // Skips events that arrive after disposal but before onDispose has unregistered the
      // callback.
      if (!disposable.isDisposed) {
        // A new event object is built for every onPageScrolled call, which fires repeatedly while
        // a page moves.
        observer.onNext(
          PageScrollEvent(
            viewPager2 = viewPager2,
            position = position,
            positionOffset = positionOffset,
            positionOffsetPixels = positionOffsetPixels,
          )
        )
      }
    }
  }
}
