package com.jakewharton.rxbinding4.swiperefreshlayout;

import io.reactivex.rxjava3.core.Observable;

import androidx.annotation.CheckResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

public final class RxSwipeRefreshLayout {
  /**
   * Create an observable of {@link Unit} instances for refresh events on {@code view}.
   *
   * @param view The view.
   * @return An observable of refresh events.
   */
  @CheckResult
  public static final Observable<Unit> refreshes(SwipeRefreshLayout view){
      // Emissions carry no data, only Unit, so subscribers must read any state they need from the
      // view.
      return RxSwipeRefreshLayout__SwipeRefreshLayoutRefreshObservableKt.refreshes(view);
  }
}
