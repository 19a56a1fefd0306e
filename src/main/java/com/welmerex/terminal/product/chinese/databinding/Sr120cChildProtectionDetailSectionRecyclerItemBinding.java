/*
 * Wraps one inflated list-row layout and exposes its single text view as a typed field, so callers
 * reach it without their own id lookups. Both inflate entry points funnel into bind, which
 * confirms the text view exists and then builds the holder. If the text view is absent, bind
 * throws with the view's resource name, and the root must be a LinearLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cChildProtectionDetailSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private Sr120cChildProtectionDetailSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cChildProtectionDetailSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionDetailSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that container's layout params;
    // attaching is a separate step, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R$layout.sr120c_child_protection_detail_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionDetailSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    missingId: {
      id = R$id.tv_desc;
      // findChildViewById searches beneath rootView and never matches rootView itself, so tv_desc
      // must be a descendant of the row's root.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new Sr120cChildProtectionDetailSectionRecyclerItemBinding((LinearLayout) rootView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
