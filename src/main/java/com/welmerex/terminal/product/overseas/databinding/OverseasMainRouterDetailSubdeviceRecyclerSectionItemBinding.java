/*
 * Binds a LinearLayout-rooted section row whose one child, a TextView, holds the section name.
 * inflate creates the row from its layout resource and passes it to bind, which returns a binding
 * only when that TextView is found and throws a NullPointerException naming its id when it is not.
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

public final class OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overseasMainRouterDetailSectionName;

  private OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overseasMainRouterDetailSectionName) {
    // Called only from bind after the TextView lookup succeeded, so both fields are always
    // non-null.
    this.rootView = rootView;
    this.overseasMainRouterDetailSectionName = overseasMainRouterDetailSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.overseas_main_router_detail_subdevice_recycler_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding bind(
      @NonNull View rootView) {
    // With only one view to find, no labelled block is needed. The failure is thrown directly,
    // with the resource name looked up from this same id.
    int id = R$id.overseas_main_router_detail_section_name;
    TextView overseasMainRouterDetailSectionName = ViewBindings.findChildViewById(rootView, id);
    if (overseasMainRouterDetailSectionName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root of the section layout is not a LinearLayout, even
    // though the TextView was found.
    return new OverseasMainRouterDetailSubdeviceRecyclerSectionItemBinding((LinearLayout) rootView,
        overseasMainRouterDetailSectionName);
  }
}
