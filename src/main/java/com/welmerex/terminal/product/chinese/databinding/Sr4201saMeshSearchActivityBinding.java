/*
 * Binds the mesh search screen layout, whose root is a FrameLayout, to typed references for its
 * seven required descendants. These include a RecyclerView, a RingDiffusionView and the three
 * title bar views. Both inflate overloads end in bind, which checks the descendants one at a time
 * in a fixed order. It builds the binding only after all seven are found, so every public field of
 * a returned instance is non-null. If any descendant is missing, bind stops at that view and
 * throws an exception naming its resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.RingDiffusionView;

public final class Sr4201saMeshSearchActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearchForDevices;

  @NonNull
  public final LinearLayout llStartSearchingDevices;

  @NonNull
  public final RecyclerView recyclerViewChildRouter;

  @NonNull
  public final RingDiffusionView ringDiffusionViewSearchChildRouter;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It only stores the references it is given.
   */
  private Sr4201saMeshSearchActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSearchForDevices, @NonNull LinearLayout llStartSearchingDevices,
      @NonNull RecyclerView recyclerViewChildRouter,
      @NonNull RingDiffusionView ringDiffusionViewSearchChildRouter,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.flSearchForDevices = flSearchForDevices;
    this.llStartSearchingDevices = llStartSearchingDevices;
    this.recyclerViewChildRouter = recyclerViewChildRouter;
    this.ringDiffusionViewSearchChildRouter = ringDiffusionViewSearchChildRouter;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saMeshSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saMeshSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs. Passing parent still lets it build matching layout params.
    View root = inflater.inflate(R$layout.sr4201sa_mesh_search_activity, parent, false);
    // Attaching needs a non-null parent. With a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saMeshSearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one, so a break
    // leaves it naming the first gap. For example, if fl_search_for_devices and
    // ll_start_searching_devices exist but recycler_view_child_router does not, id is the
    // RecyclerView's id and the four later ids are never searched.
    missingId: {
      id = R$id.fl_search_for_devices;
      FrameLayout flSearchForDevices = ViewBindings.findChildViewById(rootView, id);
      if (flSearchForDevices == null) {
        break missingId;
      }

      id = R$id.ll_start_searching_devices;
      LinearLayout llStartSearchingDevices = ViewBindings.findChildViewById(rootView, id);
      if (llStartSearchingDevices == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_router;
      RecyclerView recyclerViewChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildRouter == null) {
        break missingId;
      }

      id = R$id.ring_diffusion_view_search_child_router;
      RingDiffusionView ringDiffusionViewSearchChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (ringDiffusionViewSearchChildRouter == null) {
        break missingId;
      }

      // Each title bar view is looked up from the root on its own. So title_bar_back and
      // title_bar_title only need to be somewhere below the root, not inside titleBar.
      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a FrameLayout throws
      // ClassCastException even though all seven lookups passed.
      return new Sr4201saMeshSearchActivityBinding((FrameLayout) rootView, flSearchForDevices,
          llStartSearchingDevices, recyclerViewChildRouter, ringDiffusionViewSearchChildRouter,
          titleBar, titleBarBack, titleBarTitle);
    }
    // This line runs only after a break and turns the remembered id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
