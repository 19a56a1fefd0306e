/*
 * Binds a section row that holds a single text view, tv_device_count_desc, under a LinearLayout
 * root; bind requires that view before it builds the binding.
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

public final class Sr120cFiLinkDeviceSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceCountDesc;

  private Sr120cFiLinkDeviceSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceCountDesc) {
    this.rootView = rootView;
    this.tvDeviceCountDesc = tvDeviceCountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cFiLinkDeviceSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_* attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFiLinkDeviceSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the row root, not parent, is returned for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R$layout.sr120c_fi_link_device_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFiLinkDeviceSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: a failed lookup goes straight to the
    // exception, whose message names the package-qualified id.
    int id = R$id.tv_device_count_desc;
    TextView tvDeviceCountDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDeviceCountDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw a ClassCastException.
    return new Sr120cFiLinkDeviceSectionRecyclerItemBinding((LinearLayout) rootView,
        tvDeviceCountDesc);
  }
}
