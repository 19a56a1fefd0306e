/*
 * Base dialog fragment that inflates the subclass layout once and reuses that view on later view
 * creations, and applies a no-title dialog style. It calls its hooks in lifecycle order: initViews
 * on first inflation, loadDataOnce on the first onViewCreated, initData on every onViewCreated,
 * then setupWindow once the dialog window exists. Most lifecycle callbacks are final, so
 * subclasses customise only through these hooks.
 */
package com.eltetor.app.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.welmerex.terminal.core.R;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment extends DialogFragment {
    public WeakReference<Context> contextRef; // 上下文
    public View rootView; // 主视图
    public boolean firstLoad = true;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(context);
        getArguments();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_BaseDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            View view = inflater.inflate(getLayoutId(), container, false);
            //初始化视图
            initViews(view);
            rootView = view;
        } else {
            // A view may have only one parent, so the cached view is detached from its old
            // container before being returned again.
            if (null != rootView.getParent()) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            firstLoad = false;
            loadDataOnce();
        }
        initData();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            setupWindow(window);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Only the context reference is cleared; rootView stays cached for the next view creation.
        contextRef.clear();
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    // 数据初始化前置操作
    public void initViews(View rootView) {

    }

    public void setupWindow(Window window) {
        // Overrides that do not call super leave the dialog cancelable, since this default is what
        // makes it non-cancelable.
        setCancelable(false);
    }

    public void loadDataOnce() {

    }

    public void initData() {

    }
}
