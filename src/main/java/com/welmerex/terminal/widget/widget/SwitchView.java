/*
 * Image view that shows a fixed drawable and stores its on/off state as that drawable's level,
 * with 1 for on and 0 for off.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welmerex.terminal.widget.R$drawable;

public class SwitchView extends AppCompatImageView {

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The checked state exists only while this drawable is present.
        setImageResource(R$drawable.switch_view_bg);
    }

    public final boolean isChecked() {
        // Without a drawable the switch reads as unchecked; any level other than 1 also counts as
        // off.
        return getDrawable() != null && getDrawable().getLevel() == 1;
    }

    public void setChecked(boolean checked) {
        if (getDrawable() != null) {
            // Without a drawable the call has no effect.
            getDrawable().setLevel(checked ? 1 : 0);
        }
    }
}
