/*
 * Base fragment that inflates its layout once, keeps the view in rootView and hands it back on
 * each later onCreateView, then calls initData on every onViewCreated. BaseActivity.onBackPressed
 * asks each attached instance through interceptBackPressed before handling back itself.
 */
package com.eltetor.app.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 基础 Fragment
 */
@SuppressWarnings("deprecation")
public abstract class BaseFragment extends Fragment {
    public WeakReference<Context> contextRef; // 上下文
    public View rootView; // 主视图
    public boolean firstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(context);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            View view = inflater.inflate(getLayoutId(), container, false);
            //初始化视图
            initViews(view);
            rootView = view;
        } else {
            // The cached view may still sit in the container from a previous view creation; it is
            // removed there because a view can have only one parent.
            if (null != rootView.getParent()) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        contextRef.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            firstLoad = false;
        }
        //初始化数据
        initData();
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    // 数据初始化前置操作
    public void initViews(View rootView) {

    }

    /**
     * Returning true makes BaseActivity stop handling the back press; the default false lets it go
     * on to the next fragment or to the activity.
     */
    public boolean interceptBackPressed() {
        return false;
    }

    public void initData() {

    }
}
