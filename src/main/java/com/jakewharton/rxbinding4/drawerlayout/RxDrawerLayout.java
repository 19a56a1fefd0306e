package com.jakewharton.rxbinding4.drawerlayout;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.annotation.CheckResult;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jakewharton.rxbinding4.InitialValueObservable;

/**
 * Static Java entry points only; each method forwards to the Kotlin top-level function of the same
 * name and keeps no state.
 */
public final class RxDrawerLayout {
  /**
   * Create an observable of {@link DrawerLayout} drawer open events for {@code gravity}.
   *
   * @param view The view.
   * @param gravity The gravity of the drawer to observe.
   * @return An observable of drawer open or closed events.
   */
  @CheckResult public static final InitialValueObservable<Boolean> drawerOpen(
          DrawerLayout view, int gravity
  ) {
    // gravity picks which drawer is observed; subscribers get that drawer's current state first,
    // then each change.
    return RxDrawerLayout__DrawerLayoutDrawerOpenedObservableKt.drawerOpen(view, gravity);
  }

  /**
   * Return a {@link Consumer} which sets the open or closed state of a {@link DrawerLayout} for {@code gravity}
   * drawer. Value {@code true} opens, {@code false} closes.
   *
   * @param view The view.
   * @param gravity The gravity of the drawer.
   * @return consumer Target consumer for boolean values.
   */
  @CheckResult public static final Consumer open(DrawerLayout view, int gravity)
  {
      // The consumer always acts on this view and gravity; true opens, false closes.
      return RxDrawerLayout__DrawerLayoutOpenConsumerKt.open(view, gravity);
  }
}
