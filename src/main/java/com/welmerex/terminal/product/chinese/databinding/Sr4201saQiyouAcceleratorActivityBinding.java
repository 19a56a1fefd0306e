/*
 * Wraps a LinearLayout-rooted layout with thirteen required child views in an object that holds
 * one typed, final reference to each child. A caller gets an instance in one of two ways: through
 * either inflate overload, which both end in bind, or by passing an already inflated view to bind
 * directly. bind resolves every child by resource id in a fixed order and calls the private
 * constructor only after all of them are found. A returned binding therefore never holds a null
 * field, and a missing child stops the call with a NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saQiyouAcceleratorActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are final and set once by the constructor. They keep pointing at
   * the views found when bind ran, even if the hierarchy changes later.
   */
  @NonNull
  public final ImageView ivLoadingInstall;

  @NonNull
  public final ImageView ivLoadingUnload;

  @NonNull
  public final LinearLayout llGameAcceleratorInstalled;

  @NonNull
  public final LinearLayout llInstallGameAccelerator;

  @NonNull
  public final LinearLayout llQiyouAcceleration;

  @NonNull
  public final LinearLayout llUnloadGameAccelerator;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvInstallGameAccelerator;

  @NonNull
  public final TextView tvQiyouGamePage;

  @NonNull
  public final TextView tvQiyouGameTips;

  @NonNull
  public final TextView tvUnloadGameAccelerator;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
   */
  private Sr4201saQiyouAcceleratorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingInstall, @NonNull ImageView ivLoadingUnload,
      @NonNull LinearLayout llGameAcceleratorInstalled,
      @NonNull LinearLayout llInstallGameAccelerator, @NonNull LinearLayout llQiyouAcceleration,
      @NonNull LinearLayout llUnloadGameAccelerator, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvInstallGameAccelerator, @NonNull TextView tvQiyouGamePage,
      @NonNull TextView tvQiyouGameTips, @NonNull TextView tvUnloadGameAccelerator) {
    this.rootView = rootView;
    this.ivLoadingInstall = ivLoadingInstall;
    this.ivLoadingUnload = ivLoadingUnload;
    this.llGameAcceleratorInstalled = llGameAcceleratorInstalled;
    this.llInstallGameAccelerator = llInstallGameAccelerator;
    this.llQiyouAcceleration = llQiyouAcceleration;
    this.llUnloadGameAccelerator = llUnloadGameAccelerator;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvInstallGameAccelerator = tvInstallGameAccelerator;
    this.tvQiyouGamePage = tvQiyouGamePage;
    this.tvQiyouGameTips = tvQiyouGameTips;
    this.tvUnloadGameAccelerator = tvUnloadGameAccelerator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * LayoutParams from, and the root is left unattached.
   */
  @NonNull
  public static Sr4201saQiyouAcceleratorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams that suit that parent. Passing
   * attachToParent as true requires a non-null parent, because the addView call below dereferences
   * it.
   */
  @NonNull
  public static Sr4201saQiyouAcceleratorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. That way the inflater
    // returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R$layout.sr4201sa_qiyou_accelerator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saQiyouAcceleratorActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, so a null result makes the error path report this id rather
      // than the previous one.
      id = R$id.iv_loading_install;
      // findChildViewById searches among the root's descendants. Its generic result is cast to the
      // local's declared type on assignment, so a child with this id but a different view class
      // raises ClassCastException.
      ImageView ivLoadingInstall = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingInstall == null) {
        break missingId;
      }

      id = R$id.iv_loading_unload;
      ImageView ivLoadingUnload = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingUnload == null) {
        break missingId;
      }

      id = R$id.ll_game_accelerator_installed;
      LinearLayout llGameAcceleratorInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llGameAcceleratorInstalled == null) {
        break missingId;
      }

      id = R$id.ll_install_game_accelerator;
      LinearLayout llInstallGameAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (llInstallGameAccelerator == null) {
        break missingId;
      }

      id = R$id.ll_qiyou_acceleration;
      LinearLayout llQiyouAcceleration = ViewBindings.findChildViewById(rootView, id);
      if (llQiyouAcceleration == null) {
        break missingId;
      }

      id = R$id.ll_unload_game_accelerator;
      LinearLayout llUnloadGameAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadGameAccelerator == null) {
        break missingId;
      }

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

      id = R$id.tv_install_game_accelerator;
      TextView tvInstallGameAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallGameAccelerator == null) {
        break missingId;
      }

      id = R$id.tv_qiyou_game_page;
      TextView tvQiyouGamePage = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyouGamePage == null) {
        break missingId;
      }

      id = R$id.tv_qiyou_game_tips;
      TextView tvQiyouGameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyouGameTips == null) {
        break missingId;
      }

      id = R$id.tv_unload_game_accelerator;
      TextView tvUnloadGameAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadGameAccelerator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException for any other root.
      return new Sr4201saQiyouAcceleratorActivityBinding((LinearLayout) rootView, ivLoadingInstall,
          ivLoadingUnload, llGameAcceleratorInstalled, llInstallGameAccelerator,
          llQiyouAcceleration, llUnloadGameAccelerator, titleBar, titleBarBack, titleBarTitle,
          tvInstallGameAccelerator, tvQiyouGamePage, tvQiyouGameTips, tvUnloadGameAccelerator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name; for
    // example, if the first six lookups succeed and title_bar is absent, the name has the form
    // package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that full name, so a log shows which layout entry is missing without
    // any need to decode a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
