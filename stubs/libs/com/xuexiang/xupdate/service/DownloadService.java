/*
 * Replacement for the XUpdate library (com.xuexiang.xupdate), written for this project: the
 * library is not served by the registry the build uses. The service an app update is downloaded
 * under: binding it gives a download.DownloadBinder; it holds the notification that shows the
 * download. It downloads nothing itself: the app's update code does, with the URL it was given.
 */
package com.xuexiang.xupdate.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import download.DownloadBinder;

public class DownloadService extends Service {

    /** The notification channel the download notification is posted on. */
    public static final String CHANNEL_ID = "xupdate_channel_id";

    private NotificationManager notificationManager;
    /** The notification being shown for the running download, or null. */
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder(this);
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }

    public void setNotificationBuilder(NotificationCompat.Builder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    /** A new notification for a download that starts, with the app's icon and no progress yet. */
    public NotificationCompat.Builder createNotificationBuilder() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getPackageManager().getApplicationLabel(getApplicationInfo()))
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
    }
}
