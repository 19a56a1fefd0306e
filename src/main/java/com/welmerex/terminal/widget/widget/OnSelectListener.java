/*
 * Callback contract that hands a PickerView and its selected string to a listener.
 */
package com.welmerex.terminal.widget.widget;

public interface OnSelectListener {

    void onSelect(PickerView view, String selected);
}
