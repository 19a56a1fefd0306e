/*
 * Binds the overseas_port_mapping layout's views to public final fields: a title bar, a
 * RecyclerView, a count text, and the add, edit and delete views. The inflate overloads create the
 * tree and pass it to bind, the only caller of the private constructor. bind looks up seven
 * children in order and throws a NullPointerException naming the first absent id. The root must be
 * a LinearLayout and is reachable only through getRoot.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasPortMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final TextView edit;

  /**
   * Filled from the view whose id is layout; the field name does not match that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasPortMappingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView countView, @NonNull RelativeLayout delete, @NonNull TextView edit,
      @NonNull RelativeLayout layout_2, @NonNull RecyclerView recyclerView,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.add = add;
    this.countView = countView;
    this.delete = delete;
    this.edit = edit;
    this.layout_2 = layout_2;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasPortMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout parameters and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasPortMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens in the next step, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R$layout.overseas_port_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasPortMappingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these seven lookups fixes which id the error names; if add and title_bar are
      // both absent, only add is reported.
      id = R$id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R$id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R$id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R$id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The local is named layout2 but is stored in the field layout_2; the id resource is layout.
      id = R$id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R$id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children exist, so a different root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new OverseasPortMappingBinding((LinearLayout) rootView, add, countView, delete, edit,
          layout2, recyclerView, titleBar);
    }
    // id still holds the id of the lookup that broke out, so getResourceName yields that view's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
