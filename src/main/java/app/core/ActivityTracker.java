/*
 * Lifecycle listener that updates two static fields on the base application. One holds the
 * activity most recently created or resumed. The other is a running count of started minus stopped
 * activities, so it reaches zero when every started activity has stopped.
 */
package app.core;

import app.event.ActivityLifecycleListener;

import android.app.Activity;
import android.os.Bundle;

import com.eltetor.app.core.base.BaseApplication;

public final class ActivityTracker implements ActivityLifecycleListener {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        BaseApplication.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BaseApplication.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BaseApplication.activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BaseApplication.activityCount--;
    }
}
