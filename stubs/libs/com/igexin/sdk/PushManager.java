/*
 * Stand-in for the Getui push service's client (com.igexin.sdk), written for this project: the
 * SDK and its push servers can't be had here. initialize() makes a client id once and keeps it;
 * nothing is sent to or received from a network. initialize() also starts the app's keep-alive
 * PushService subclass (the one its manifest declares). A pass-through message given by a test or a run
 * through deliverTransmitMessage() reaches the app's GTIntentService subclass (the one its
 * manifest declares) as onReceiveMessageData.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public final class PushManager {

    private static final String TAG = "PushManager";
    private static final String PREFERENCES = "push_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Makes the client id on first use, keeps it, and tells the app's intent service about it. */
    public void initialize(Context context) {
        SharedPreferences preferences = preferences(context);
        String clientId = preferences.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        Intent guard = serviceIntent(context, PushService.class);
        if (guard != null) {
            context.startService(guard); // the app's keep-alive service, as the SDK starts it
        }
        Intent intent = serviceIntent(context);
        if (intent != null) {
            context.startService(intent.putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_CLIENT_ID)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
    }

    /** The kept client id, or null before the first initialize(). */
    public String getClientid(Context context) {
        return preferences(context).getString(KEY_CLIENT_ID, null);
    }

    /**
     * Hands a pass-through message to the app's intent service, as a push from the server would.
     * Under Robolectric the started service is then run with ServiceController#startCommand.
     */
    public static void deliverTransmitMessage(Context context, byte[] payload) {
        Intent intent = serviceIntent(context);
        if (intent == null) {
            Log.w(TAG, "No GTIntentService is declared in the manifest; message dropped");
            return;
        }
        context.startService(intent.putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_TRANSMIT)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** An intent for the first GTIntentService subclass among the package's declared services. */
    private static Intent serviceIntent(Context context) {
        return serviceIntent(context, GTIntentService.class);
    }

    /** An intent for the first subclass of [base] among the package's declared services. */
    private static Intent serviceIntent(Context context, Class<?> base) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                Class<?> type;
                try {
                    type = Class.forName(service.name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (base.isAssignableFrom(type)) {
                    return new Intent().setClassName(context, service.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Own package not found", e);
        }
        return null;
    }
}
