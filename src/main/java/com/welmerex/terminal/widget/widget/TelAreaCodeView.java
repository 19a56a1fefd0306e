/*
 * Compound layout that shows the name of a selected telephone area and keeps both the name and the
 * code for callers to read back.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welmerex.terminal.widget.R$id;
import com.welmerex.terminal.widget.R$layout;

public class TelAreaCodeView extends LinearLayout {

    /**
     * Looked up once from the inflated layout.
     */
    public final TextView nameView;

    public String areaName;
    public String areaCode;

    public TelAreaCodeView(Context context) {
        this(context, null);
    }

    public TelAreaCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelAreaCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated directly into this LinearLayout, which acts as its root.
        View.inflate(context, R$layout.tel_area_code_view, this);

        nameView = (TextView) findViewById(R$id.tv_tel_area_code_name);
    }

    public final void setAreaInfo(String areaNameTmp, String areaCodeTmp) {
        areaName = areaNameTmp;
        areaCode = areaCodeTmp;

        String showName = areaName;
        // Only the displayed name is shortened: a 40-character name shows its first 32 characters
        // plus "...". areaName must not be null.
        if (areaName.length() > 32) {
            showName = areaName.substring(0, 32) + "...";
        }
        nameView.setText(showName);
    }

    public String getTelAreaCode() {
        // Returns the stored value as given, not the shortened display text.
        return areaCode;
    }

    public String getTelAreaName() {
        return areaName;
    }
}
