package app.callbacks;

/**
 * Completion action of the login poll: reopens logout, then stops the poll.
 */
public final class ResetSyncTask implements P1.a {
    @Override
    public final void run() {
        UserSessionManager.syncing = false;

        N1.c poll = UserSessionManager.pollSubscription;
        if (poll != null) {
            poll.dispose();
        }
    }
}
