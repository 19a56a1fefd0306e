/*
 * Stand-in for the Getui push service's keep-alive service (com.igexin.sdk), written for this
 * project: the SDK can't be had here. There is no push connection to keep, so it only stays
 * started when asked to.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
