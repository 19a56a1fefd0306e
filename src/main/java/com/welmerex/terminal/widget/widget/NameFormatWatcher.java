/*
 * Text watcher that keeps a section input widget's name-format tips view in step with the current
 * input. It uses the empty-input tip when the field is empty and the format tip otherwise. The
 * validator decides whether the format tip is shown.
 */
package com.welmerex.terminal.widget.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * 检测输入框，更新文本提示
 */
public final class NameFormatWatcher implements TextWatcher {


    /**
     * Controls whether the empty-input tip is visible while the field is empty.
     */
    public final boolean showEmptyTips;
    /**
     * Must return a Boolean for the input string, or the cast below throws ClassCastException.
     */
    public final Function1 validator;
    public final MFSectionInputWidget widget;

    public NameFormatWatcher(MFSectionInputWidget widget, boolean showEmptyTips, Function1 validator) {
        this.widget = widget;
        this.showEmptyTips = showEmptyTips;
        this.validator = validator;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String strEditable;
        // A null editable or a null string is treated as empty input.
        if (editable == null || (strEditable = editable.toString()) == null) {
            strEditable = "";
        }
        // For empty input the text is always replaced with formatEmptyTips, even when the view is
        // then hidden, so a later show displays the right message.
        if (strEditable.length() == 0) {
            this.widget.getNameFormatTipsView().setText(this.widget.formatEmptyTips);

            if (this.showEmptyTips) {
                this.widget.getNameFormatTipsView().setVisibility(View.VISIBLE);
            } else {
                this.widget.getNameFormatTipsView().setVisibility(View.GONE);
            }
        } else {
            this.widget.getNameFormatTipsView().setText(this.widget.formatTips);

            // A true result means the input is acceptable, so the tip is hidden; false shows it.
            // For example, if the validator rejects "ab", the format tip appears.
            if (((Boolean) this.validator.invoke(strEditable)).booleanValue()) {
                widget.getNameFormatTipsView().setVisibility(View.GONE);
            } else {
                widget.getNameFormatTipsView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
