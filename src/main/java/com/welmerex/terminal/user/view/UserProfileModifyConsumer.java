/*
 * RxJava consumer that ignores the emitted value. Only when the given activity is at least
 * RESUMED, it disposes the activity's current disposable and asks the user-manage view model to
 * modify the stored username's profile. The activity's disposables container and image-tool view
 * model are passed along with that request.
 */
package com.welmerex.terminal.user.view;

import androidx.lifecycle.Lifecycle;

import com.welmerex.terminal.user.viewmodel.ImageToolViewModel;
import com.welmerex.terminal.user.viewmodel.UserManageViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class UserProfileModifyConsumer implements Consumer {
    public final UserManageActivity activity;
    public final String username;

    public UserProfileModifyConsumer(UserManageActivity userManageActivity, String username) {
        this.activity = userManageActivity;
        this.username = username;
    }

    /**
     * Cancels the pending task and submits the profile change once the activity is resumed.
     */
    @Override
    public final void accept(Object value) {
        UserManageActivity userManageActivity = this.activity;
        // Emissions that arrive while the activity is below RESUMED are dropped, not deferred.
        if (userManageActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Disposable disposable = this.activity.getDisposable();
            // Having no pending task is a valid state, so a null disposable is simply skipped.
            if (disposable != null) {
                disposable.dispose();
            }
            UserManageViewModel userManageViewModel = this.activity.getUserManageViewModel();
            ImageToolViewModel imageToolViewModel = this.activity.getImageToolViewModel();
            String str = this.username;
            userManageViewModel.modifyUserProfile(this.activity.getDisposables(), str, imageToolViewModel);
        }
    }
}
