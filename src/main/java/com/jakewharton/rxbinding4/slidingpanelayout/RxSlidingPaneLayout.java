package com.jakewharton.rxbinding4.slidingpanelayout;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.annotation.CheckResult;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.jakewharton.rxbinding4.InitialValueObservable;

/**
 * Static entry points only; each method forwards to the Kotlin top-level function of the same name
 * and adds no state.
 */
public final class RxSlidingPaneLayout {
  /**
   * Return a {@link Consumer} which sets the open or closed state of a
   * {@link SlidingPaneLayout}. Value {@code true} opens, {@code false} closes.
   *
   * @param view The view.
   * @return consumer Target consumer for boolean values.
   */
  @CheckResult public static final Consumer open(SlidingPaneLayout view){
      // The consumer always acts on the view it was made for; true opens the pane, false closes
      // it.
      return RxSlidingPaneLayout__SlidingPaneLayoutOpenConsumerKt.open(view);
  }

  /**
   * Create an observable of {@link SlidingPaneLayout} opens events
   *
   * @param view The view.
   * @return An observable of open or closed events.
   */
  @CheckResult public static final InitialValueObservable<Boolean> panelOpens(SlidingPaneLayout view)
  {
      // Because this is an InitialValueObservable, subscribers get the pane's current open state
      // first.
      return RxSlidingPaneLayout__SlidingPaneLayoutPaneOpenedObservableKt.panelOpens(view);
  }

  /**
   * Create an observable of {@link SlidingPaneLayout} slide events.
   *
   * @param view The view.
   * @return An observable of slide offsets.
   */
  @CheckResult public static final Observable<Float> panelSlides(SlidingPaneLayout view)
  {
      // The plain Observable type makes no initial-value promise; it emits slide offsets as they
      // occur.
      return RxSlidingPaneLayout__SlidingPaneLayoutSlideObservableKt.panelSlides(view);
  }
}
