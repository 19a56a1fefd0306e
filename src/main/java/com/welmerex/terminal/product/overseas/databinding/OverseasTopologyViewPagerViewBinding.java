/*
 * Binds overseas_topology_view_pager_view: a LinearLayout root holding a ViewPager and a
 * RadioGroup whose id marks it as the pager's indicator. Both inflate overloads create the view
 * tree, then delegate to bind. bind requires both children and throws NullPointerException naming
 * the first id it could not find.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasTopologyViewPagerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final RadioGroup viewpagerIndicator;

  private OverseasTopologyViewPagerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpager, @NonNull RadioGroup viewpagerIndicator) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyViewPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyViewPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and attaching happens below. A null parent with
    // attachToParent true therefore throws at addView.
    View root = inflater.inflate(R$layout.overseas_topology_view_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyViewPagerViewBinding bind(@NonNull View rootView) {
    int id;
    // viewpager is checked before viewpager_indicator, so when both are missing the exception
    // names viewpager.
    missingId: {
      id = R$id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R$id.viewpager_indicator;
      RadioGroup viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new OverseasTopologyViewPagerViewBinding((LinearLayout) rootView, viewpager,
          viewpagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
