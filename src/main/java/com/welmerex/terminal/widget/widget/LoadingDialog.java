/*
 * A loading dialog whose icon, tips text, dim, gravity and offset live in fields set before or
 * while it shows. initViews binds the views and calls refreshView, which does nothing until then,
 * so state set earlier is applied once the layout exists. showSuccess and showFailure swap the
 * icon and text, stop the spin and dismiss the dialog after 1200 ms.
 */
package com.welmerex.terminal.widget.widget;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltetor.app.core.base.BaseApplication;
import com.eltetor.app.core.base.BaseDialogFragment;
import com.welmerex.terminal.widget.R$drawable;
import com.welmerex.terminal.widget.R$id;
import com.welmerex.terminal.widget.R$layout;

import app.event.ExecutorHolder;

public class LoadingDialog extends BaseDialogFragment {
    public boolean viewReady;
    public int iconRes;
    public String tipsText = "";
    public float dimAmount = 0f;
    public boolean cancelable = false;
    public int gravity;
    public int yOffset;
    public boolean showingAnimation;
    public ImageView iconView;
    public TextView tipsView;

    @Override
    public int getLayoutId() {
        return R$layout.dialog_loading;
    }

    @Override
    public void initViews(@NonNull View rootView) {
        iconView = rootView.findViewById(R$id.iv_loading_icon);
        tipsView = rootView.findViewById(R$id.tv_loading_tips);
        viewReady = true;
        refreshView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Exceptions thrown while showing are swallowed, so a failed show leaves no dialog and
            // raises no error.
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    public final void dismissSafely() {
        try {
            // dismissAllowingStateLoss lets dismissal go through even after the host's state was
            // saved; other exceptions are swallowed.
            dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setupWindow(@NonNull Window window) {
        setCancelable(false);
        // The cancelable field decides the final state.
        setCancelable(cancelable);
        window.getAttributes().y = yOffset;
        // A dim outside 0 to 1 is replaced by 0.5 and written back to the field.
        if (dimAmount < 0 || dimAmount > 1) {
            dimAmount = 0.5f;
        }
        window.setDimAmount(dimAmount);
        window.setGravity(gravity);
    }

    public final void showFailure(String text) {
        try {
            // Makes the dialog cancelable and keeps the previous tips when the text is empty or
            // null. It then stops the spin and schedules dismissal 1200 ms later through the
            // Handler taken from ExecutorHolder.executor; exceptions are swallowed.
            setCancelable(true);
            iconRes = R$drawable.ic_dialog_loading_fail;
            if (!TextUtils.isEmpty(text)) {
                tipsText = text;
            }
            showingAnimation = false;
            refreshView();
            ((Handler) ExecutorHolder.executor.getTarget()).postDelayed(() -> {
                dismissSafely();
            }, 1200L);
        } catch (Exception ignore) {
        }
    }

    public final void showSuccessById(int resId) {
        // Resolving the string needs BaseApplication.currentActivity to be a FragmentActivity.
        String text = ((FragmentActivity) BaseApplication.currentActivity).getString(resId);
        showSuccess(text);
    }

    public final void showSuccess(String text) {
        try {
            setCancelable(true);
            iconRes = R$drawable.ic_dialog_loading_success;
            if (!TextUtils.isEmpty(text)) {
                tipsText = text;
            }
            showingAnimation = false;
            refreshView();
            ((Handler) ExecutorHolder.executor.getTarget()).postDelayed(() -> {
                dismissSafely();
            }, 1200L);
        } catch (Exception ignore) {
        }
    }

    public final void setTips(String text) {
        if (!TextUtils.isEmpty(text)) {
            tipsText = text;
        }
        // Uses tipsView directly, so unlike refreshView it needs initViews to have run first.
        tipsView.setText(tipsText);
    }

    public final void refreshView() {
        if (!viewReady) {
            return;
        }
        iconView.setImageResource(iconRes);
        // No method in this class sets showingAnimation to true, so callers set the field
        // themselves to get the spin.
        if (showingAnimation) {
            com.bumptech.glide.CommonUtils.startRotateAnimation(iconView, 1200L);
        } else {
            iconView.clearAnimation();
        }
        tipsView.setText(tipsText);
    }
}
