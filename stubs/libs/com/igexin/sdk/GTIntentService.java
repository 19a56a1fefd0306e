/*
 * Stand-in for the Getui push service's callback service (com.igexin.sdk), written for this
 * project: the SDK can't be had here. PushManager starts the app's subclass with what it has to
 * tell (the client id, or a pass-through message), and the matching callback runs.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    static final String EXTRA_KIND = "com.igexin.sdk.kind";
    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.client_id";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";
    static final String KIND_CLIENT_ID = "client_id";
    static final String KIND_TRANSMIT = "transmit";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    /**
     * This stub never calls onReceiveCommandResult or the notification callbacks, and always
     * reports online right after the client id; the SDK calls those callbacks for its commands and
     * notifications and reports its connection's real state.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
        if (KIND_CLIENT_ID.equals(kind)) {
            onReceiveServicePid(this, Process.myPid());
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            onReceiveOnlineState(this, true);
        } else if (KIND_TRANSMIT.equals(kind)) {
            byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
            onReceiveMessageData(this, new GTTransmitMessage(payload == null ? new byte[0] : payload));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
