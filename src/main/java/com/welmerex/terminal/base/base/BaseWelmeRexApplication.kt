/*
 * Sets up process-wide logging and notification channels when the application starts. Logger gets
 * two adapters that accept every priority and tag. One hands messages to a pretty-format strategy
 * with thread info and two stack frames, and the other to DiskLogStrategy, so each log line goes
 * to both. On Android O and above, four notification channels are registered with localized names
 * from NotificationHelper.
 */
package com.welmerex.terminal.base.base

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.R
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import logging.DiskLogStrategy
import app.callbacks.NotificationHelper

open class BaseWelmeRexApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .methodOffset(5)
            .tag("Vendor App")
            .build()
        val diskLogStrategy = DiskLogStrategy()
        // Clearing first stops adapters from piling up if this setup runs again in the same
        // process, which would otherwise duplicate every log line.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?): Boolean = true

            override fun log(priority: Int, tag: String?, message: String) {
                formatStrategy.log(priority, tag, message)
            }
        })
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?): Boolean = true

            override fun log(priority: Int, tag: String?, message: String) {
                diskLogStrategy.log(priority, tag, message)
            }
        })
        // Channels exist only from API 26. Calling createNotificationChannel with an existing ID
        // updates its name, so the localized titles refresh on each start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = CommonUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(NotificationHelper.createChildProtectionChannel(CommonUtils.getString(R.string.user_notification_online_reminder)))
            notificationManager.createNotificationChannel(NotificationHelper.createFeedbackChannel(CommonUtils.getString(R.string.user_notification_customer_service_reply_title)))
            notificationManager.createNotificationChannel(NotificationHelper.createTrafficManagerChannel(CommonUtils.getString(R.string.user_notification_cellular_traffic_title)))
            notificationManager.createNotificationChannel(NotificationHelper.createSmsMessageChannel(CommonUtils.getString(R.string.user_notification_sms_title)))
        }
    }
}
