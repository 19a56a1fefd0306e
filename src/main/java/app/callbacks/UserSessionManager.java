/*
 * Ends a user session by clearing the current user's device data and user info. Unless the login
 * screen is already showing, it then posts logout work to the main thread or starts a polling
 * subscription. The static syncing flag, lock and pollSubscription are shared with ResetSyncTask,
 * which clears the flag and disposes the poll when the poll completes.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.welmerex.terminal.user.view.AccountLoginActivity;

import com.eltetor.app.core.base.BaseApplication;
import com.welmerex.terminal.base.provider.IUserProvider;
import com.welmerex.terminal.base.provider.ProviderManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class UserSessionManager {
    public static Disposable pollSubscription;

    public static final UserSessionManager INSTANCE = new UserSessionManager();
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile boolean syncing;
    public static boolean wasLoggedIn;

    public final synchronized void clearUserSession() {
        ProviderManager pm = ProviderManager.INSTANCE;
        IUserProvider user = pm.getUserProvider();
        // The username is read before clearUserInfo runs, so device data is cleared for the user
        // who is leaving.
        pm.getDeviceProvider().clearUserDevice(user.getUsername());
        user.clearUserInfo();
        FragmentActivity currentActivity = (FragmentActivity) BaseApplication.currentActivity;
        if (!(currentActivity instanceof AccountLoginActivity)) {
            com.bumptech.glide.CommonUtils.postOnMain((kotlin.jvm.functions.Function0) DeviceActionLambda.LOGOUT);
        }
    }

    public static void logout() {
        lock.lock();
        try {
            // Checked under the lock, so a call that arrives while a previous run is still syncing
            // returns at once.
            if (syncing) {
                return;
            }
            syncing = true;
            ProviderManager pm = ProviderManager.INSTANCE;
            wasLoggedIn = pm.getUserProvider().isLogin();

            IUserProvider user = pm.getUserProvider();
            pm.getDeviceProvider().clearUserDevice(user.getUsername());
            user.clearUserInfo();

            FragmentActivity currentActivity = (FragmentActivity) BaseApplication.currentActivity;
            // The login screen needs no poll, so the flag is dropped at once and the next logout
            // call can proceed.
            if ((currentActivity instanceof AccountLoginActivity)) {
                syncing = false;
            } else {
                AtomicInteger retryCounter = new AtomicInteger();

                // Any earlier poll is disposed first, so at most one poll subscription is live.
                Disposable oldPoll = pollSubscription;
                if (oldPoll != null) {
                    oldPoll.dispose();
                }
                // Ticks at once and then every 10 ms, passing each tick through RetryCounter with
                // the fresh counter and SchedulerTransformer(2). The result goes to the two
                // ResponseHandler consumers, with ResetSyncTask as the completion action.
                Disposable checkLogin = Observable.interval(0L, 10L, TimeUnit.MILLISECONDS)
                        .map(new RetryCounter(retryCounter, 0))
                        .compose(new SchedulerTransformer(2))
                        .subscribe(
                                ResponseHandler.SESSION_EXPIRED_HANDLER,
                                ResponseHandler.RESET_FLAG_HANDLER,
                                new ResetSyncTask());
                pollSubscription = checkLogin;
            }
        } finally {
            lock.unlock();
        }
    }
}
