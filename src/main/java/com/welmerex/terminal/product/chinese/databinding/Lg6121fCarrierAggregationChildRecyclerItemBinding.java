/*
 * Binds one key/value row of the carrier aggregation list: a LinearLayout root with a key text and
 * a value text. inflate builds the row from its layout and calls bind. bind returns a binding only
 * when both texts are found and otherwise throws, naming the missing one.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121fCarrierAggregationChildRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final TextView tvParamsKey;
    @NonNull
    public final TextView tvParamsValue;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so rows are bound only through bind after both lookups succeed.
     */
    private Lg6121fCarrierAggregationChildRecyclerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvParamsKey, @NonNull TextView tvParamsValue) {
        this.rootView = rootView;
        this.tvParamsKey = tvParamsKey;
        this.tvParamsValue = tvParamsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent gives the row no parent layout params, which matters for a list
     * item's sizing.
     */
    @NonNull
    public static Lg6121fCarrierAggregationChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false lets it supply layout params while keeping the row
     * detached. A RecyclerView adapter normally passes false here; true needs a non-null parent
     * for addView.
     */
    @NonNull
    public static Lg6121fCarrierAggregationChildRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lg6121f_carrier_aggregation_child_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Lg6121fCarrierAggregationChildRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // The key is looked up before the value; if tv_params_key is missing, id stays
        // R.id.tv_params_key and the value is never searched.
        missingId: {
            id = R.id.tv_params_key;
            TextView tvParamsKey = ViewBindings.findChildViewById(rootView, id);
            if (tvParamsKey == null) {
                break missingId;
            }

            id = R.id.tv_params_value;
            TextView tvParamsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvParamsValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the row root is a LinearLayout.
            return new Lg6121fCarrierAggregationChildRecyclerItemBinding((LinearLayout) rootView,
                    tvParamsKey, tvParamsValue);
        }
        // The resource name of the missing child goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
