/*
 * An account input block built from the view_input_account layout. The constructor inflates the
 * layout into this frame, binds its child views once, and wires focus, text and click handlers to
 * the field and the clear button. Callers reach the container, the field and the unit label
 * through getters, and set hint, text and tips through setters.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmerex.terminal.widget.R$id;
import com.welmerex.terminal.widget.R$layout;

/**
 * 输入用户名的空间
 */
public class InputAccountView extends FrameLayout {

    public final FrameLayout accountTypeContainer;
    public final EditText inputView;
    public final TextView unitView;
    public final ImageView clearView;
    public final TextView tipsView;

    public InputAccountView(@NonNull Context context) {
        this(context, null);
    }

    public InputAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout here, which the findViewById
        // calls below depend on.
        inflate(context, R$layout.view_input_account, this);
        accountTypeContainer = findViewById(R$id.fl_container);
        tipsView = findViewById(R$id.tv_input_tips);
        inputView = findViewById(R$id.et_account);
        unitView = findViewById(R$id.tv_unit);
        clearView = findViewById(R$id.iv_edit_clear);
        // The clear button and the divider start hidden; after that, the text watcher below
        // decides the button's visibility on every edit.
        clearView.setVisibility(View.GONE);
        findViewById(R$id.v_line).setVisibility(View.GONE);

        inputView.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has focus and holds text.
                if (inputView.hasFocus() && inputView.getText().length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
            }
        });
        clearView.setOnClickListener(new ClickHandler(this, 1));
    }

    public FrameLayout getAccountTypeContainer() {
        return accountTypeContainer;
    }

    public EditText getInputView() {
        return inputView;
    }

    public TextView getUnitView() {
        return unitView;
    }

    public void setHint(int resId) {
        inputView.setHint(resId);
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    /**
     * A null text is ignored and the current input stays; otherwise the caret moves to the end,
     * and any exception from either step is swallowed. Because setText fires the watcher, the
     * clear button appears only if the field has focus.
     */
    public void setInputText(String text){
        try {
            if (text == null) {
                return;
            }
            inputView.setText(text);
            inputView.setSelection(inputView.getText().toString().length());
        } catch (Exception ignore) {
        }
    }

    public void setInputTips(int resId) {
        // No method here hides the tips again, so once shown they stay visible and later calls
        // only swap the text.
        tipsView.setVisibility(VISIBLE);
        tipsView.setText(resId);
    }

    public void setInputTips(String text) {
        tipsView.setVisibility(VISIBLE);
        tipsView.setText(text);
    }
}
