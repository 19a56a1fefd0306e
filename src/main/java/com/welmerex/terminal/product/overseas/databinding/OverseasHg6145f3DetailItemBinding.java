/*
 * Binds the overseas_hg6145f3_detail_item layout, a FrameLayout root with two TextViews, to final
 * fields. inflate builds the layout and passes its root to bind, which checks both children before
 * constructing, so an instance never holds a null view.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasHg6145f3DetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ponDetailItemDesc;

  @NonNull
  public final TextView ponDetailItemName;

  /**
   * Only bind calls this private constructor, after both TextViews have been found.
   */
  private OverseasHg6145f3DetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ponDetailItemDesc, @NonNull TextView ponDetailItemName) {
    this.rootView = rootView;
    this.ponDetailItemDesc = ponDetailItemDesc;
    this.ponDetailItemName = ponDetailItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasHg6145f3DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145f3DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout parameters and the root stays
    // detached; when it is true, parent must be non-null.
    View root = inflater.inflate(R$layout.overseas_hg6145f3_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145f3DetailItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The two lookups run in this order, so if pon_detail_item_desc is absent,
    // pon_detail_item_name is never searched, even if it is also absent.
    missingId: {
      id = R$id.pon_detail_item_desc;
      TextView ponDetailItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailItemDesc == null) {
        break missingId;
      }

      id = R$id.pon_detail_item_name;
      TextView ponDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailItemName == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new OverseasHg6145f3DetailItemBinding((FrameLayout) rootView, ponDetailItemDesc,
          ponDetailItemName);
    }
    // Reached only through a break, so id is one of the two IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
