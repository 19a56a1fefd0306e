/*
 * Completion action that ends a sync cycle: it clears UserSessionManager.syncing so logout can run
 * again, then disposes the stored poll if one is set.
 */
package app.callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class ResetSyncTask implements Action {
    @Override
    public final void run() {
        UserSessionManager.syncing = false;

        Disposable poll = UserSessionManager.pollSubscription;
        if (poll != null) {
            poll.dispose();
        }
    }
}
