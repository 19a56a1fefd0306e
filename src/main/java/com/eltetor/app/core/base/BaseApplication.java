/*
 * On startup, the application stores itself in a static field, registers an ActivityTracker for
 * activity lifecycle events and installs a Logger adapter. It then initialises ARouter before
 * registering the route and provider tables by reflection. Other classes read the static fields;
 * for example, BaseActivity reads launchState. The tracker is unregistered again in onTerminate.
 */
package com.eltetor.app.core.base;

import app.core.ActivityTracker;
import app.core.FilteredLogAdapter;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.lang.reflect.Method;

/**
 * 基础Application
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Activity currentActivity;
    /**
     * Starts at -1; BaseActivity treats -1 together with a true isCheckRequired as the case where
     * it skips building its screen.
     */
    public static int launchState = -1;
    public static int activityCount;
    public ActivityTracker lifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //注册Activity状态追踪用于需要判断应用运行状态时使用
        lifecycleCallbacks = new ActivityTracker();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // A method count of 0 prints no stack frames and thread info is hidden, so each entry
        // shows just the message.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .build();
        Logger.addLogAdapter(new FilteredLogAdapter(formatStrategy, 0));

        //初始化路由
        ARouter.init(this);
        registerRouteTables();
    }

    /**
     * ARouter finds the generated route tables by scanning the APK's dex files, which finds none where
     * there is no dex (on the JVM). The tables are therefore registered by name, the way ARouter's
     * auto-register plugin does it (LogisticsCenter.register); registering a table twice puts the same
     * entries again.
     */
    private static void registerRouteTables() {
        String[] tables = {"Root$$a", "Root$$app", "Root$$c", "Root$$chinese", "Root$$device", "Root$$overseas",
                "Root$$third", "Root$$user", "Providers$$a", "Providers$$app", "Providers$$chinese",
                "Providers$$device", "Providers$$overseas", "Providers$$third", "Providers$$user"};
        try {
            // The null receiver passed to invoke requires register to be static, and setAccessible
            // lets invoke reach it whatever its declared access.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each short name becomes a full class name, e.g. Root$$app gives
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app. An exception on any table
            // ends the loop, so the tables after it stay unregistered and one error is logged.
            for (String table : tables) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            ARouter.logger.error("ARouter::", "register route tables failed", e);
        }
    }

    public static Activity getCurActivity() {
        return currentActivity;
    }

    public static BaseApplication getApp() {
        return instance;
    }

    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onTerminate();
    }
}
