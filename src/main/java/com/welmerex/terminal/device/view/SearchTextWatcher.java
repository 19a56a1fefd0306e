/*
 * Copies the text of an edited field into a Debug.INSTANCE password setting, picked by the index
 * given at construction. Only afterTextChanged acts, so just the finished text is stored.
 */
package com.welmerex.terminal.device.view;

import android.text.Editable;
import android.text.TextWatcher;

import debug.Debug;


public final class SearchTextWatcher implements TextWatcher {
    /**
     * Final, so one watcher feeds the same setting for its whole life; each field needs its own
     * instance.
     */
    public final int index;

    public SearchTextWatcher(int i) {
        this.index = i;
    }

    private final void ignoreAfterChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreBeforeChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreOnChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEvent(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Index 0 writes the user password; any other value, not only 1, writes the binding admin
        // password.
        switch (this.index) {
            case 0: {
                // A null Editable becomes the empty string, so the setter always receives a
                // non-null value.
                String text = editable != null ? editable.toString() : null;
                Debug.INSTANCE.setUserPassword(text != null ? text : "");
                return;
            }
            default: {
                String text = editable != null ? editable.toString() : null;
                Debug.INSTANCE.setBindingAdminPassword(text != null ? text : "");
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The switch has no cases, so this callback does nothing for any index.
        switch (this.index) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Also empty, so intermediate edits are ignored and only the text seen in afterTextChanged
        // is kept.
        switch (this.index) {
        }
    }
}
