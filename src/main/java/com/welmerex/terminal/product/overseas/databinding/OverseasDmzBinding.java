/*
 * Gives typed access to the DMZ list screen, a LinearLayout root holding a title bar, a count
 * label, add, delete and edit controls, a RelativeLayout and a RecyclerView. The inflate overloads
 * inflate the layout detached, add it to a parent only on request, and pass it to bind. bind fills
 * every field or throws, so the binding never holds a null view.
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

public final class OverseasDmzBinding implements ViewBinding {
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
   * This field is filled from the view whose id is layout, not from an id named layout_2.
   * Searching the layout resources for layout_2 will not find its source.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasDmzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView countView, @NonNull RelativeLayout delete, @NonNull TextView edit,
      @NonNull RelativeLayout layout2, @NonNull RecyclerView recyclerView,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.add = add;
    this.countView = countView;
    this.delete = delete;
    this.edit = edit;
    this.layout_2 = layout2;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasDmzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater is always told not to attach.
   * With attachToParent true, the parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static OverseasDmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_dmz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order add, count_view, delete, edit, layout, recycler_view, title_bar, and
   * that order decides which id is named when more than one is missing.
   */
  @NonNull
  public static OverseasDmzBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // The view found at this id is stored in the layout_2 field through the constructor's
      // layout2 parameter.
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

      // The root is cast only after all seven lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new OverseasDmzBinding((LinearLayout) rootView, add, countView, delete, edit, layout2,
          recyclerView, titleBar);
    }
    // For example, a layout lacking recycler_view breaks out with id set to that constant, and the
    // message ends in ":id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
