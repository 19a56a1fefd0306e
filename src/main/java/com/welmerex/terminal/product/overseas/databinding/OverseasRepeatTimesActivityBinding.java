/*
 * Binds a RecyclerView and the title bar views of a LinearLayout-rooted layout. Both inflate
 * overloads funnel into bind, which looks up four children by id in a fixed order. It builds the
 * instance only if all four are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first one that is missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasRepeatTimesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRepeatTimes;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasRepeatTimesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRepeatTimes, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    // Each field is assigned once here, from views that bind has already checked for null.
    this.rootView = rootView;
    this.recyclerViewRepeatTimes = recyclerViewRepeatTimes;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasRepeatTimesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRepeatTimesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies only layout params and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R$layout.overseas_repeat_times_activity, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRepeatTimesActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // id is set before each lookup so that a break carries the missing id out. For example, if
    // title_bar is absent, the second step breaks with id equal to R$id.title_bar, and the
    // RecyclerView already found is discarded.
    missingId: {
      id = R$id.recycler_view_repeat_times;
      RecyclerView recyclerViewRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRepeatTimes == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OverseasRepeatTimesActivityBinding((LinearLayout) rootView, recyclerViewRepeatTimes,
          titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName yields the full name, of the form package:id/entry, for the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
