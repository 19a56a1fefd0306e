/*
 * Inflates or wraps the overseas_topology_access_type_view layout and exposes its single required
 * TextView as a typed field. Both inflate overloads end in bind. bind looks up pon_view under the
 * given root and builds the binding only once that view is found; otherwise it throws with the
 * missing view's resource name.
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

/**
 * Instances are created only by bind, so every binding object holds a non-null root and TextView.
 */
public final class OverseasTopologyAccessTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ponView;

  private OverseasTopologyAccessTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ponView) {
    this.rootView = rootView;
    this.ponView = ponView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyAccessTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyAccessTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R$layout.overseas_topology_access_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyAccessTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R$id.pon_view;
      TextView ponView = ViewBindings.findChildViewById(rootView, id);
      if (ponView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view type
      // fails here with a ClassCastException.
      return new OverseasTopologyAccessTypeViewBinding((LinearLayout) rootView, ponView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
