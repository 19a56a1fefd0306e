package com.jakewharton.rxbinding4.viewpager2

import androidx.annotation.CheckResult
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.InitialValueObservable

/**
 * Create an observable of the selected page positions of this [ViewPager2].
 * Its initial value is the current item.
 */
@CheckResult
public fun ViewPager2.pageSelections(): InitialValueObservable<Int> =
  PageSelectedObservable(this)
