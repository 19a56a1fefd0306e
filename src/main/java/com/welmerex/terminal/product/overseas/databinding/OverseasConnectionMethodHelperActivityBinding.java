/*
 * Binds the title bar views of the overseas_connection_method_helper_activity layout under a
 * LinearLayout root: a container, a back image and a title text. Both inflate overloads end in
 * bind, which looks up the three ids in order. bind throws a NullPointerException naming the first
 * one absent, so a returned binding has all three fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasConnectionMethodHelperActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Here title_bar_back is an ImageView, while the child protection ruler binding binds the same
   * id as a TextView. A view of another type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasConnectionMethodHelperActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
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
  public static OverseasConnectionMethodHelperActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned root is this layout's own view, and attaches
   * it only on request. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static OverseasConnectionMethodHelperActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_connection_method_helper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasConnectionMethodHelperActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is title_bar, title_bar_back, title_bar_title. If the first two are both missing, only
    // title_bar is named.
    missingId: {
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

      // All three lookups succeeded here; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new OverseasConnectionMethodHelperActivityBinding((LinearLayout) rootView, titleBar,
          titleBarBack, titleBarTitle);
    }
    // getResourceName gives the package:type/entry name and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
