package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

/**
 * The type Lg6121f mobile netowrk recycler item binding.
 */
public final class Lg6121fMobileNetowrkRecyclerItemBinding implements ViewBinding {
  /**
   * The layout root is the item view itself, so rootView and commonItemView always hold the same
   * object.
   */
  @NonNull
  private final MFCommonItemView rootView;

  /**
   * The Common item view.
   */
  @NonNull
  public final MFCommonItemView commonItemView;

  private Lg6121fMobileNetowrkRecyclerItemBinding(@NonNull MFCommonItemView rootView,
      @NonNull MFCommonItemView commonItemView) {
    this.rootView = rootView;
    this.commonItemView = commonItemView;
  }

  @Override
  @NonNull
  public MFCommonItemView getRoot() {
    return rootView;
  }

  /**
   * Inflate lg6121f mobile netowrk recycler item binding.
   *
   * @param inflater the inflater
   * @return the lg6121f mobile netowrk recycler item binding
   */
  @NonNull
  public static Lg6121fMobileNetowrkRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lg6121f mobile netowrk recycler item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the lg6121f mobile netowrk recycler item binding
   */
  @NonNull
  public static Lg6121fMobileNetowrkRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R$layout.lg6121f_mobile_netowrk_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lg6121f mobile netowrk recycler item binding.
   *
   * @param rootView the root view
   * @return the lg6121f mobile netowrk recycler item binding
   */
  @NonNull
  public static Lg6121fMobileNetowrkRecyclerItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This layout has no child ids to look up. The root is cast directly and throws
    // ClassCastException if it is another view type.
    MFCommonItemView commonItemView = (MFCommonItemView) rootView;
    return new Lg6121fMobileNetowrkRecyclerItemBinding((MFCommonItemView) rootView, commonItemView);
  }
}
