/*
 * Binds the repeat-times activity layout. inflate builds the view tree from
 * sr1041h_child_protection_repeat_times_activity, can attach it to a parent, and then passes it to
 * bind. bind looks up the RecyclerView and the three title-bar views by ID and keeps them in final
 * fields. Callers show getRoot and reach children through the public fields, so each ID is looked
 * up once. The constructor is private and only bind calls it, after all four lookups succeed, so a
 * binding never holds a null view.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr1041hChildProtectionRepeatTimesActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one, or bind throws ClassCastException.
   */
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

  private Sr1041hChildProtectionRepeatTimesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRepeatTimes, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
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
  public static Sr1041hChildProtectionRepeatTimesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout width and height attributes,
    // and false keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionRepeatTimesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach. The parent then only supplies
    // layout params, and bind gets the layout's own root; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_repeat_times_activity, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionRepeatTimesActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just searched, so the
    // code below can name the first missing view; later lookups are skipped.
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

      return new Sr1041hChildProtectionRepeatTimesActivityBinding((LinearLayout) rootView,
          recyclerViewRepeatTimes, titleBar, titleBarBack, titleBarTitle);
    }
    // For example, if title_bar_back is absent, id equals R$id.title_bar_back and the message ends
    // with its resource name in package:id/title_bar_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
