package com.welmerex.terminal.device.view;

import android.text.Editable;
import android.text.TextWatcher;

import debug.Debug;

import reflect.PropertyRef;

/**
 * One watcher class serves two fields; index picks which setting the text is written to.
 */
public final class SearchTextWatcher implements TextWatcher {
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
        // Index 0 writes the regex setting; any other value, not only 1, writes the ruler tip
        // setting.
        switch (this.index) {
            case 0: {
                // A null editable is stored as "", so the setting never holds null.
                String text = editable != null ? editable.toString() : null;
                // Each setting is written with its own property entry, 7 here and 8 below; the
                // index and setting must stay paired.
                PropertyRef property = Debug.delegatedProperties[7];
                Debug.regexSetting.setValue(text != null ? text : "", property);
                return;
            }
            default: {
                // Same null-to-empty rule as case 0.
                String text = editable != null ? editable.toString() : null;
                PropertyRef property = Debug.delegatedProperties[8];
                Debug.rulerTipSetting.setValue(text != null ? text : "", property);
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No case for any index, so nothing happens before a change; only afterTextChanged stores
        // text.
        switch (this.index) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No case for any index; the full current text is saved once per edit in afterTextChanged.
        switch (this.index) {
        }
    }
}
