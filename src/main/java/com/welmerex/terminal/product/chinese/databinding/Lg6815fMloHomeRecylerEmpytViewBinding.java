/*
 * Wraps the root LinearLayout of the empty-list layout so callers can either inflate that layout
 * or adopt an already-inflated view. No child views are looked up, so binding only rejects a null
 * root and casts it to LinearLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6815fMloHomeRecylerEmpytViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Lg6815fMloHomeRecylerEmpytViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloHomeRecylerEmpytViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloHomeRecylerEmpytViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is done by
    // the explicit addView below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R$layout.lg6815f_mlo_home_recyler_empyt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloHomeRecylerEmpytViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Lg6815fMloHomeRecylerEmpytViewBinding((LinearLayout) rootView);
  }
}
