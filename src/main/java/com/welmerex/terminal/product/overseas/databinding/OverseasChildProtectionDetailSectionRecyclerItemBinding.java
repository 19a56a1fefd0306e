/*
 * Gives typed access to a layout whose root is a LinearLayout with one required text view, tvDesc.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * hand it to bind, which finds tvDesc or throws.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasChildProtectionDetailSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private OverseasChildProtectionDetailSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionDetailSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionDetailSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R$layout.overseas_child_protection_detail_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionDetailSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R$id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvDesc was found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new OverseasChildProtectionDetailSectionRecyclerItemBinding((LinearLayout) rootView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
