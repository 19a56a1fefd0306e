/*
 * Wraps an inflated overseas_topology_view_triangle layout, whose root is a RelativeLayout, and
 * exposes its sixteen required child views as final typed fields. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up each child by id in a fixed order and
 * passes them all to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing id, so no instance ever has a null field. Every
 * field is assigned once in the constructor, and the object holds no mutable state.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.topology.LineLeft2RightView;
import com.welmerex.terminal.product.overseas.view.topology.LineTop2BottomView;
import com.welmerex.terminal.product.overseas.view.topology.TopologyRouterIcon;
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangleLeftLineView;
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangleRightLineView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Callers reach the tree through getRoot and the public fields.
 */
public final class OverseasTopologyViewTriangleBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view object that bind received,
     * narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRouterInternetIcon;

    @NonNull
    public final LinearLayout layout1Child;

    @NonNull
    public final TopologyRouterIcon layout1Child2;

    @NonNull
    public final LineTop2BottomView layout1ChildLineTopToBottom;

    @NonNull
    public final TopologyRouterIcon layout1ChildMain;

    @NonNull
    public final LinearLayout layout2Children;

    @NonNull
    public final TopologyRouterIcon layout2Children2;

    @NonNull
    public final TopologyRouterIcon layout2Children3;

    @NonNull
    public final LinearLayout layout2ChildrenBottom;

    @NonNull
    public final TopologyTriangleLeftLineView layout2ChildrenLineLeft;

    @NonNull
    public final TopologyTriangleRightLineView layout2ChildrenLineRight;

    @NonNull
    public final LineLeft2RightView layout2ChildrenLintLeftToRight;

    @NonNull
    public final TopologyRouterIcon layout2ChildrenMain;

    @NonNull
    public final TextView tvSpeedDownload;

    @NonNull
    public final TextView tvSpeedUpload;

    @NonNull
    public final TextView tvWifiSsid;

    /**
     * Only copies references. The lookups and null checks happen in bind, which ensures every
     * argument is non-null before calling this.
     */
    private OverseasTopologyViewTriangleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRouterInternetIcon, @NonNull LinearLayout layout1Child,
            @NonNull TopologyRouterIcon layout1Child2,
            @NonNull LineTop2BottomView layout1ChildLineTopToBottom,
            @NonNull TopologyRouterIcon layout1ChildMain, @NonNull LinearLayout layout2Children,
            @NonNull TopologyRouterIcon layout2Children2, @NonNull TopologyRouterIcon layout2Children3,
            @NonNull LinearLayout layout2ChildrenBottom,
            @NonNull TopologyTriangleLeftLineView layout2ChildrenLineLeft,
            @NonNull TopologyTriangleRightLineView layout2ChildrenLineRight,
            @NonNull LineLeft2RightView layout2ChildrenLintLeftToRight,
            @NonNull TopologyRouterIcon layout2ChildrenMain, @NonNull TextView tvSpeedDownload,
            @NonNull TextView tvSpeedUpload, @NonNull TextView tvWifiSsid) {
        this.rootView = rootView;
        this.ivRouterInternetIcon = ivRouterInternetIcon;
        this.layout1Child = layout1Child;
        this.layout1Child2 = layout1Child2;
        this.layout1ChildLineTopToBottom = layout1ChildLineTopToBottom;
        this.layout1ChildMain = layout1ChildMain;
        this.layout2Children = layout2Children;
        this.layout2Children2 = layout2Children2;
        this.layout2Children3 = layout2Children3;
        this.layout2ChildrenBottom = layout2ChildrenBottom;
        this.layout2ChildrenLineLeft = layout2ChildrenLineLeft;
        this.layout2ChildrenLineRight = layout2ChildrenLineRight;
        this.layout2ChildrenLintLeftToRight = layout2ChildrenLintLeftToRight;
        this.layout2ChildrenMain = layout2ChildrenMain;
        this.tvSpeedDownload = tvSpeedDownload;
        this.tvSpeedUpload = tvSpeedUpload;
        this.tvWifiSsid = tvWifiSsid;
    }

    /**
     * Returns the same root view that bind received, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static OverseasTopologyViewTriangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params suited to that container even though it
     * never attaches. When attachToParent is true, parent must be non-null, since addView is
     * called on it directly.
     */
    @NonNull
    public static OverseasTopologyViewTriangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done below with addView.
        // The value returned is therefore the layout's own root rather than parent, and bind needs
        // that root to find the children.
        View root = inflater.inflate(R$layout.overseas_topology_view_triangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a child is missing, bind throws after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root. It is cast to RelativeLayout at the end, and a root of
     * another type throws ClassCastException.
     */
    @NonNull
    public static OverseasTopologyViewTriangleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup assigns id first, then searches the views under rootView. A null result
        // breaks straight to the error path and skips all later lookups. The checks run in field
        // order, so if several views are missing, only the first is reported:
        // iv_router_internet_icon before layout_1_child, and so on.
        missingId: {
            id = R$id.iv_router_internet_icon;
            ImageView ivRouterInternetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRouterInternetIcon == null) {
                break missingId;
            }

            id = R$id.layout_1_child;
            LinearLayout layout1Child = ViewBindings.findChildViewById(rootView, id);
            if (layout1Child == null) {
                break missingId;
            }

            id = R$id.layout_1_child_2;
            TopologyRouterIcon layout1Child2 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Child2 == null) {
                break missingId;
            }

            id = R$id.layout_1_child_line_top_to_bottom;
            LineTop2BottomView layout1ChildLineTopToBottom = ViewBindings.findChildViewById(rootView, id);
            if (layout1ChildLineTopToBottom == null) {
                break missingId;
            }

            id = R$id.layout_1_child_main;
            TopologyRouterIcon layout1ChildMain = ViewBindings.findChildViewById(rootView, id);
            if (layout1ChildMain == null) {
                break missingId;
            }

            id = R$id.layout_2_children;
            LinearLayout layout2Children = ViewBindings.findChildViewById(rootView, id);
            if (layout2Children == null) {
                break missingId;
            }

            id = R$id.layout_2_children_2;
            TopologyRouterIcon layout2Children2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2Children2 == null) {
                break missingId;
            }

            id = R$id.layout_2_children_3;
            TopologyRouterIcon layout2Children3 = ViewBindings.findChildViewById(rootView, id);
            if (layout2Children3 == null) {
                break missingId;
            }

            id = R$id.layout_2_children_bottom;
            LinearLayout layout2ChildrenBottom = ViewBindings.findChildViewById(rootView, id);
            if (layout2ChildrenBottom == null) {
                break missingId;
            }

            id = R$id.layout_2_children_line_left;
            TopologyTriangleLeftLineView layout2ChildrenLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (layout2ChildrenLineLeft == null) {
                break missingId;
            }

            id = R$id.layout_2_children_line_right;
            TopologyTriangleRightLineView layout2ChildrenLineRight = ViewBindings.findChildViewById(rootView, id);
            if (layout2ChildrenLineRight == null) {
                break missingId;
            }

            id = R$id.layout_2_children_lint_left_to_right;
            LineLeft2RightView layout2ChildrenLintLeftToRight = ViewBindings.findChildViewById(rootView, id);
            if (layout2ChildrenLintLeftToRight == null) {
                break missingId;
            }

            id = R$id.layout_2_children_main;
            TopologyRouterIcon layout2ChildrenMain = ViewBindings.findChildViewById(rootView, id);
            if (layout2ChildrenMain == null) {
                break missingId;
            }

            id = R$id.tv_speed_download;
            TextView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDownload == null) {
                break missingId;
            }

            id = R$id.tv_speed_upload;
            TextView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUpload == null) {
                break missingId;
            }

            id = R$id.tv_wifi_ssid;
            TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSsid == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the cast requires the
            // layout root to be a RelativeLayout.
            return new OverseasTopologyViewTriangleBinding((RelativeLayout) rootView,
                    ivRouterInternetIcon, layout1Child, layout1Child2, layout1ChildLineTopToBottom,
                    layout1ChildMain, layout2Children, layout2Children2, layout2Children3,
                    layout2ChildrenBottom, layout2ChildrenLineLeft, layout2ChildrenLineRight,
                    layout2ChildrenLintLeftToRight, layout2ChildrenMain, tvSpeedDownload,
                    tvSpeedUpload, tvWifiSsid);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message identifies the view. It throws Resources.NotFoundException if rootView's
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this propagates out of inflate as well, and no partially built binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
