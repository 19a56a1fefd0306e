/*
 * Default layout values for subclasses: the size fields hold WRAP_CONTENT, the margins hold
 * dimension resource IDs that must be resolved rather than pixels, and gravity is fixed at CENTER.
 */
package com.welmerex.terminal.widget.widget;

import android.view.Gravity;
import android.view.ViewGroup;

import com.welmerex.terminal.widget.R$dimen;

abstract public class BaseLayoutSpec {
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int leftMargin = R$dimen.len_0;
    public int topMargin = R$dimen.len_0;
    public int rightMargin = R$dimen.len_0;
    public int bottomMargin = R$dimen.len_0;
    public final int gravity = Gravity.CENTER;
}
