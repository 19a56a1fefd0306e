/*
 * An edit text with a tap-to-clear icon on its right. The icon shows only while the field has
 * focus and holds text, and its own focus and text listeners keep this in step. Tapping the icon
 * empties the field. setRequestFocus also makes it react to window visibility changes.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.welmerex.terminal.widget.R$drawable;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public static final int DEFAULT_VALUE = 0;

    public Drawable clearIcon;
    public boolean focused;
    public boolean pendingFocus = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the compound drawables is the right one; a drawable already set there is
        // reused, otherwise the edit_clear resource is loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R$drawable.edit_clear);
        }
        // setCompoundDrawables draws drawables at their current bounds, so the icon must be given
        // its intrinsic size here or it would not show.
        clearIcon.setBounds(DEFAULT_VALUE, DEFAULT_VALUE, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        try {
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while the field is unfocused leaves the icon hidden; onFocusChange checks again
        // when focus returns.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Clears the text when the clear icon on the right is tapped
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // A tap counts when x falls inside the right compound area, between the total and
                // the plain right padding. For example, width 500, total padding 60 and padding 10
                // give the range 440 to 490. Clearing then fires onTextChanged, which hides the
                // icon.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Acts only while setRequestFocus(true) is in effect: becoming visible posts a
        // ClickableTask, and becoming hidden inside a FragmentActivity calls both hideSoftKeyboard
        // variants.
        if (pendingFocus){
            if (visibility == View.VISIBLE) {
                post(new ClickableTask(this, 0));
            } else if (getContext() instanceof FragmentActivity) {
                com.bumptech.glide.CommonUtils.hideSoftKeyboard(getContext(), this);
                com.bumptech.glide.CommonUtils.hideSoftKeyboard((FragmentActivity) getContext());
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public void setRequestFocus(boolean enabled) {
        this.pendingFocus = enabled;
    }
}
