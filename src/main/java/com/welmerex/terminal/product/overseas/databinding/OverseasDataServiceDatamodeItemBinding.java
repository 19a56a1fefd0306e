/*
 * Binds one inflated list-item layout to typed fields: a check box, two text views and a linear
 * container under a relative-layout root. Both inflate overloads lead to bind, which resolves
 * every field by resource id. It either returns a fully populated instance or throws, naming the
 * first view it could not find.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasDataServiceDatamodeItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; the other four fields are views
   * found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox imageCheck;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout txtTitleLayout;

  private OverseasDataServiceDatamodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox imageCheck, @NonNull TextView txtTip, @NonNull TextView txtTitle,
      @NonNull LinearLayout txtTitleLayout) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.txtTip = txtTip;
    this.txtTitle = txtTitle;
    this.txtTitleLayout = txtTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static OverseasDataServiceDatamodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDataServiceDatamodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind
    // rather than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R$layout.overseas_data_service_datamode_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDataServiceDatamodeItemBinding bind(@NonNull View rootView) {
    // Each required direct child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R$id.image_check;
      CheckBox imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R$id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R$id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R$id.txt_title_layout;
      LinearLayout txtTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new OverseasDataServiceDatamodeItemBinding((RelativeLayout) rootView, imageCheck,
          txtTip, txtTitle, txtTitleLayout);
    }
    // id still holds the lookup that broke out; for example, if txt_tip is absent the name
    // reported is that of txt_tip, not image_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
