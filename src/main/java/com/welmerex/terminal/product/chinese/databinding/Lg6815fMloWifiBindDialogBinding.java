/*
 * Binds the dialog layout whose root is a FrameLayout, exposing cancel and done buttons, two
 * RecyclerViews and a tips container. inflate builds the tree and delegates to bind, which checks
 * all five child IDs in a fixed order. Callers receive either a binding with every field set or a
 * NullPointerException naming the first absent ID. The binding only holds the views; list adapters
 * and button listeners have to be set by whoever uses it.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6815fMloWifiBindDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView ssid2gListView;

  @NonNull
  public final RecyclerView ssid5gListView;

  @NonNull
  public final LinearLayout ssidBindTipsContainer;

  private Lg6815fMloWifiBindDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull RecyclerView ssid2gListView, @NonNull RecyclerView ssid5gListView,
      @NonNull LinearLayout ssidBindTipsContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.ssid2gListView = ssid2gListView;
    this.ssid5gListView = ssid5gListView;
    this.ssidBindTipsContainer = ssidBindTipsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloWifiBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloWifiBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root correct layout parameters. The optional
    // addView below then attaches it exactly once, which needs a non-null parent.
    View root = inflater.inflate(R$layout.lg6815f_mlo_wifi_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloWifiBindDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block with id still holding the failed
    // lookup. For example, if done_button is missing, cancel_button resolves, id becomes
    // R$id.done_button, the break skips the three list and container lookups, and the message
    // names done_button.
    missingId: {
      id = R$id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R$id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R$id.ssid2g_list_view;
      // The two RecyclerViews are separate views found under different IDs. A layout that defines
      // only one of them fails binding at the missing one.
      RecyclerView ssid2gListView = ViewBindings.findChildViewById(rootView, id);
      if (ssid2gListView == null) {
        break missingId;
      }

      id = R$id.ssid5g_list_view;
      RecyclerView ssid5gListView = ViewBindings.findChildViewById(rootView, id);
      if (ssid5gListView == null) {
        break missingId;
      }

      id = R$id.ssid_bind_tips_container;
      LinearLayout ssidBindTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssidBindTipsContainer == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root cast requires the dialog layout's
      // top-level view to be a FrameLayout.
      return new Lg6815fMloWifiBindDialogBinding((FrameLayout) rootView, cancelButton, doneButton,
          ssid2gListView, ssid5gListView, ssidBindTipsContainer);
    }
    // getResourceName expands the ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
