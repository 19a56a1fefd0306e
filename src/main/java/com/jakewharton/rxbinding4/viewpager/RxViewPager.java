package com.jakewharton.rxbinding4.viewpager;

import io.reactivex.rxjava3.core.Observable;

import androidx.annotation.CheckResult;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding4.InitialValueObservable;

/**
 * Static entry points only; each method forwards to the Kotlin top-level function of the same name
 * and keeps no state.
 */
public final class RxViewPager {

  /**
   * Create an observable of page scroll events on {@code view}.
   *
   * @param view The view.
   * @return An observable of scroll events.
   */
  @CheckResult public static final Observable<ViewPagerPageScrollEvent> pageScrollEvents(ViewPager view)
  {
      // Scroll callbacks arrive wrapped as ViewPagerPageScrollEvent values, not as separate
      // arguments.
      return RxViewPager__ViewPagerPageScrolledObservableKt.pageScrollEvents(view);
  }

  /**
   * Create an observable of page scroll state changes on {@code view}.
   *
   * @param view The view.
   * @return An observable of scroll events.
   */
  @CheckResult public static final Observable<Integer> pageScrollStateChanges(ViewPager view)
  {
      // The Integer values are ViewPager's scroll state constants.
      return RxViewPager__ViewPagerPageScrollStateChangedObservableKt.pageScrollStateChanges(view);
  }

  /**
   * Create an observable of selection events on {@code view}.
   *
   * @param view The view.
   * @return An observable of selection events.
   */
  @CheckResult public static final InitialValueObservable<Integer> pageSelections(ViewPager view)
  {
      // Subscribers get the currently selected page index first, then each new selection.
      return RxViewPager__ViewPagerPageSelectedObservableKt.pageSelections(view);
  }
}
