/*
 * Listens to text edits for a LockFrequencyCommunityRuleFragment and, after each edit is applied,
 * asks the fragment to recompute whether its confirm action is enabled. The variant number is
 * stored at construction and read on every callback, but both switch branches make the same call,
 * so every variant value behaves alike.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class FrequencyRuleTextWatcher implements TextWatcher {

    public final int variant;

    public final LockFrequencyCommunityRuleFragment fragment;

    public FrequencyRuleTextWatcher(LockFrequencyCommunityRuleFragment lockFrequencyCommunityRuleFragment, int variant) {
        this.variant = variant;
        this.fragment = lockFrequencyCommunityRuleFragment;
    }

    private final void beforeTextChangedFirst(CharSequence s, int start, int count, int after) {}

    private final void onTextChangedFirst(CharSequence s, int start, int before, int count) {}

    private final void beforeTextChangedSecond(CharSequence s, int start, int count, int after) {}

    private final void onTextChangedSecond(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable text) {
        // This runs after the Editable already holds the new text, so the fragment sees the
        // finished value rather than text in the middle of an edit.
        switch (this.variant) {
            case 0:
                this.fragment.updateConfirmEnabled();
                return;
            default:
                this.fragment.updateConfirmEnabled();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int variant = this.variant;
    }
}
