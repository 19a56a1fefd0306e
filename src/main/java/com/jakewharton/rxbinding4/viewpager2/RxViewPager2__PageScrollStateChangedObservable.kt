package com.jakewharton.rxbinding4.viewpager2

import androidx.annotation.CheckResult
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of the page scroll state changes of this [ViewPager2].
 */
@CheckResult
public fun ViewPager2.pageScrollStateChanges(): Observable<Int> =
  PageScrollStateChangedObservable(this)
