package com.eltetor.app.core.base;

import app.core.ActivityTracker;
import app.core.FilteredLogAdapter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import logging.RouterLogger;
import route.RouteCenter;
import router.Router;
import router.RouterCore;

/**
 * 基础Application
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Activity currentActivity;
    public static int launchState = -1;
    public static int activityCount;
    public ActivityTracker lifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //注册Activity状态追踪用于需要判断应用运行状态时使用
        lifecycleCallbacks = new ActivityTracker();
        // Unregistered in onTerminate with the same instance.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // With methodCount 0 no call stack is printed, so each log line shows only the message.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .build();
        Logger.addLogAdapter(new FilteredLogAdapter(formatStrategy, 0));

        //初始化路由
        if (!Router.initialized) {
            RouterLogger logger = RouterCore.logger;
            Router.logger = logger;
            logger.info("ARouter::", "ARouter init start.");
            // Context, route table and main-thread handler are all set under the RouterCore lock
            // before RouterCore.initialized turns true.
            synchronized (RouterCore.class) {
                RouterCore.context = this;
                RouteCenter.init(this, RouterCore.executor);
                logger.info("ARouter::", "ARouter init success!");
                RouterCore.initialized = true;
                RouterCore.handler = new Handler(Looper.getMainLooper());
            }
            Router.initialized = true;
            if (Router.initialized) {
                Router.getInstance();
                // Built through the router itself, so it must come after both initialized flags
                // are set.
                RouterCore.interceptorService = (InterceptorService) Router.build("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }
    }

    @Override
    public void onTerminate() {
        // Pairs with the registration in onCreate; real devices do not call onTerminate.
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onTerminate();
    }
}
