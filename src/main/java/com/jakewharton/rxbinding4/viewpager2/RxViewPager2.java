package com.jakewharton.rxbinding4.viewpager2;

import io.reactivex.rxjava3.core.Observable;

import androidx.annotation.CheckResult;
import androidx.viewpager2.widget.ViewPager2;

import com.jakewharton.rxbinding4.InitialValueObservable;

/**
 * Static entry points only; each method forwards to the Kotlin top-level function of the same name
 * and keeps no state.
 */
public final class RxViewPager2 {

  /**
   * Create an observable of page scroll events on {@code view}.
   *
   * @param view The view.
   * @return An observable of scroll events.
   */
  @CheckResult public static final Observable<PageScrollEvent> pageScrollEvents(ViewPager2 view){
      // Scroll callbacks arrive wrapped as PageScrollEvent values.
      return RxViewPager2__PageScrolledObservableKt.pageScrollEvents(view);
  }

  /**
   * Create an observable of page scroll state changes on {@code view}.
   *
   * @param view The view.
   * @return An observable of scroll events.
   */
  @CheckResult public static final Observable<Integer> pageScrollStateChanges(ViewPager2 view){
      // The Integer values are ViewPager2's scroll state constants.
      return RxViewPager2__PageScrollStateChangedObservableKt.pageScrollStateChanges(view);
  }

  /**
   * Create an observable of selection events on {@code view}.
   *
   * @param view The view.
   * @return An observable of selection events.
   */
  @CheckResult public static final InitialValueObservable<Integer> pageSelections(ViewPager2 view){
      // Subscribers get the current item index first, then each new selection.
      return RxViewPager2__PageSelectedObservableKt.pageSelections(view);
  }
}
