/*
 * Binds a list-row layout that has a LinearLayout root and a single ProductCheckItemWidget child.
 * inflate creates the row and passes its root to bind, which can also rebind an existing row. With
 * only one lookup, bind checks it inline instead of using a labeled block, and throws immediately
 * if the widget is absent.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductCheckItemWidget;

public final class Lg6815fMloWifiBindRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductCheckItemWidget ssidItemView;

  private Lg6815fMloWifiBindRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProductCheckItemWidget ssidItemView) {
    this.rootView = rootView;
    this.ssidItemView = ssidItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloWifiBindRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloWifiBindRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters but attached only through
    // addView. As a result, attachToParent true with a null parent fails there.
    View root = inflater.inflate(R$layout.lg6815f_mlo_wifi_bind_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloWifiBindRecyclerItemBinding bind(@NonNull View rootView) {
    // The lookup searches below the root only. A root view that itself carried this ID would not
    // be matched, and binding would throw.
    int id = R$id.ssid_item_view;
    ProductCheckItemWidget ssidItemView = ViewBindings.findChildViewById(rootView, id);
    if (ssidItemView == null) {
      // Resolves the ID to its resource name so the NullPointerException message states which view
      // the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the row layout's top-level view to be a LinearLayout. A different root
    // type raises ClassCastException here.
    return new Lg6815fMloWifiBindRecyclerItemBinding((LinearLayout) rootView, ssidItemView);
  }
}
