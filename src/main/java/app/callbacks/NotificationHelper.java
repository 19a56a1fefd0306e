/*
 * Static factories that wrap Android platform constructors and setters for notification channels,
 * a notification builder, job work items and job enqueueing. Each channel factory pairs a fixed
 * channel id with the caller's display name at high importance. The channel id given to
 * createNotificationBuilder should match one of those ids.
 */
package app.callbacks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public abstract class NotificationHelper {
    public static NotificationChannel createChildProtectionChannel(String name) {
        return new NotificationChannel("ChildProtection", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createFeedbackChannel(String name) {
        return new NotificationChannel("Feedback", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createSmsMessageChannel(String name) {
        return new NotificationChannel("SmsMessage", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createTrafficManagerChannel(String name) {
        return new NotificationChannel("TrafficManager", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Notification.Builder createNotificationBuilder(FragmentActivity context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * JobScheduler.enqueue queues the work item for the job described by jobInfo, creating that
     * job or adding to it.
     */
    public static void enqueueJob(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem work) {
        scheduler.enqueue(jobInfo, work);
    }

    /**
     * Writes the public field directly; mode is one of Configuration's color-mode values.
     */
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
}
