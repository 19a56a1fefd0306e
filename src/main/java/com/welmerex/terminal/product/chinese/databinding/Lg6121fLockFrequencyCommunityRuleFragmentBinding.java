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
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFSectionInputWidget;

/**
 * The type Lg 6121 f lock frequency community rule fragment binding.
 */
public final class Lg6121fLockFrequencyCommunityRuleFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item standard.
   */
  @NonNull
  public final MFCommonItemView itemStandard;

  /**
   * The Section input frequency point.
   */
  @NonNull
  public final MFSectionInputWidget sectionInputFrequencyPoint;

  /**
   * The Section input pci.
   */
  @NonNull
  public final MFSectionInputWidget sectionInputPci;

  /**
   * The Title bar.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * The Title bar back.
   */
  @NonNull
  public final ImageView titleBarBack;

  /**
   * The Title bar right view.
   */
  @NonNull
  public final TextView titleBarRightView;

  /**
   * The Title bar title.
   */
  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private so that only bind creates instances, and bind calls it only after every view below has
   * been found.
   */
  private Lg6121fLockFrequencyCommunityRuleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView itemStandard,
      @NonNull MFSectionInputWidget sectionInputFrequencyPoint,
      @NonNull MFSectionInputWidget sectionInputPci, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.itemStandard = itemStandard;
    this.sectionInputFrequencyPoint = sectionInputFrequencyPoint;
    this.sectionInputPci = sectionInputPci;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lg 6121 f lock frequency community rule fragment binding.
   *
   * @param inflater the inflater
   * @return the lg 6121 f lock frequency community rule fragment binding
   */
  @NonNull
  public static Lg6121fLockFrequencyCommunityRuleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lg 6121 f lock frequency community rule fragment binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the lg 6121 f lock frequency community rule fragment binding
   */
  @NonNull
  public static Lg6121fLockFrequencyCommunityRuleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand below. The parent still supplies layout params even
    // when the view is not attached.
    View root = inflater.inflate(R$layout.lg6121f_lock_frequency_community_rule_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lg 6121 f lock frequency community rule fragment binding.
   *
   * @param rootView the root view
   * @return the lg 6121 f lock frequency community rule fragment binding
   */
  @NonNull
  public static Lg6121fLockFrequencyCommunityRuleFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it names the first view that was not found.
    int id;
    // Any failed lookup leaves this block early. The lookups run in this order, so the order
    // decides which id the error names.
    missingId: {
      id = R$id.item_standard;
      MFCommonItemView itemStandard = ViewBindings.findChildViewById(rootView, id);
      if (itemStandard == null) {
        break missingId;
      }

      id = R$id.section_input_frequency_point;
      MFSectionInputWidget sectionInputFrequencyPoint = ViewBindings.findChildViewById(rootView, id);
      if (sectionInputFrequencyPoint == null) {
        break missingId;
      }

      id = R$id.section_input_pci;
      MFSectionInputWidget sectionInputPci = ViewBindings.findChildViewById(rootView, id);
      if (sectionInputPci == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new Lg6121fLockFrequencyCommunityRuleFragmentBinding((LinearLayout) rootView, itemStandard,
          sectionInputFrequencyPoint, sectionInputPci, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
