/*
 * Text watcher that shows or hides a section input widget's empty-input tip when the field becomes
 * empty. Non-empty input leaves the tips view as it is.
 */
package com.welmerex.terminal.widget.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class TipsTextWatcher implements TextWatcher {
    /**
     * Whether the empty-input tip becomes visible while the field is empty.
     */
    public final boolean showEmptyTips;
    /**
     * Chooses the branch in afterTextChanged; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final MFSectionInputWidget widget;

    public TipsTextWatcher(final MFSectionInputWidget widget, boolean showEmptyTips, int mode) {
        this.mode = mode;
        this.widget = widget;
        this.showEmptyTips = showEmptyTips;
    }

    private final void onAfterChange(CharSequence charSequence, int start, int before, int count) {
    }

    private final void onBeforeChange(CharSequence charSequence, int start, int before, int count) {
    }

    private final void onChange(CharSequence charSequence, int start, int before, int count) {
    }

    private final void onIgnoredChange(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches run the same steps: a null editable counts as empty, and only an empty
        // field changes the tips view.
        switch (this.mode) {
            case 0: {
                String strValueOf;
                if (editable == null || (strValueOf = editable.toString()) == null) {
                    strValueOf = "";
                }
                // The text is reset to formatEmptyTips even when the view is then hidden, so a
                // later show displays the right message.
                if (strValueOf.length() == 0) {
                    MFSectionInputWidget widget = this.widget;
                    widget.getNameFormatTipsView().setText(widget.formatEmptyTips);
                    if (this.showEmptyTips) {
                        widget.getNameFormatTipsView().setVisibility(View.VISIBLE);
                    } else {
                        widget.getNameFormatTipsView().setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                String strValueOf;
                if (editable == null || (strValueOf = editable.toString()) == null) {
                    strValueOf = "";
                }
                // Only empty input is handled; after the user types, the tips view keeps its last
                // text and visibility.
                if (strValueOf.length() == 0) {
                    MFSectionInputWidget widget = this.widget;
                    widget.getNameFormatTipsView().setText(widget.formatEmptyTips);
                    if (this.showEmptyTips) {
                        widget.getNameFormatTipsView().setVisibility(View.VISIBLE);
                    } else {
                        widget.getNameFormatTipsView().setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only reads the mode; the tips view is not touched before the text changes.
        int currentMode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only reads the mode; all updates happen in afterTextChanged.
        int currentMode = this.mode;
    }
}
