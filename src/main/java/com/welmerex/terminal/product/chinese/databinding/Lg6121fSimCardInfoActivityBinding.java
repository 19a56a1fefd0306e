/*
 * Binds a layout holding a RecyclerView and a title bar with back and title views, giving callers
 * each as a typed field. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. Four ids are required, and a binding is returned
 * only when all four were found.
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

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121fSimCardInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSimCardInfo;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Only bind calls this, so every field it sets is non-null and stays fixed for the life of the
   * binding.
   */
  private Lg6121fSimCardInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSimCardInfo, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewSimCardInfo = recyclerViewSimCardInfo;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller then places getRoot() in a
   * view hierarchy itself.
   */
  @NonNull
  public static Lg6121fSimCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSimCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg6121f_sim_card_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSimCardInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written, so the reported id is always the earliest missing one.
      // If both recycler_view_sim_card_info and title_bar are absent, only the first is named.
      id = R.id.recycler_view_sim_card_info;
      RecyclerView recyclerViewSimCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSimCardInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      return new Lg6121fSimCardInfoActivityBinding((LinearLayout) rootView, recyclerViewSimCardInfo,
          titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
