/*
 * Click handler whose action depends on the type given at construction, routing section clicks to
 * ProductSectionRecyclerWidget.
 */
package com.welmerex.terminal.widget.widget;

import android.view.View;

import com.welmerex.terminal.product.lib.widget.ProductRemoteOfflineWidget;
import com.welmerex.terminal.product.lib.widget.ProductSectionRecyclerWidget;

public final class WidgetClickListener implements View.OnClickListener {
    public final int type;

    public WidgetClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Type 2 goes to the section title handler and type 3 to the section item handler.
        switch (type) {
            case 0: {
                int defaultValue = MFCommonDurationPickerView.DEFAULT_INT;
                return;
            }
            case 1: {
                int defaultValue = ProductRemoteOfflineWidget.DEFAULT_INT;
                return;
            }
            case 2:
                ProductSectionRecyclerWidget.onSectionTitleClick(view);
                return;
            case 3:
                ProductSectionRecyclerWidget.onSectionItemClick(view);
                return;
            // Every type not listed above, including negative values, goes to the section-more
            // handler.
            default:
                ProductSectionRecyclerWidget.onSectionMoreClick(view);
                return;
        }
    }
}
