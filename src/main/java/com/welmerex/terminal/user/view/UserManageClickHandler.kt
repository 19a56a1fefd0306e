/*
 * Routes clicks on the user management screen, with the mode binding each instance to one action.
 * The actions open the account change, written-off or modify screens, confirm logout, request
 * storage permission before the launcher runs, or ask the view model to update the nickname or
 * sex. Every mode casts its input to Unit, so any other value throws ClassCastException.
 */
package com.welmerex.terminal.user.view

import android.content.Intent
import com.welmerex.terminal.user.R
import dialog.DialogFactory
import io.reactivex.rxjava3.functions.Consumer
import app.common.util.AppUtils

class UserManageClickHandler(private val activity: UserManageActivity, private val mode : Int) : Consumer<Any> {
    override fun accept(v: Any) {
        when (mode) {
            5 -> {
                v as Unit
                activity.startActivity(Intent(activity, AccountChangeActivity::class.java))
            }
            0 -> {
                v as Unit
                activity.startActivity(Intent(activity, AccountWrittenOffActivity::class.java))
            }
            1 -> {
                v as Unit
                val dialog = DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_settings_logout),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_settings_logout_sure),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_settings_logout_cancel),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_settings_logout_tips)
                )
                // Logout happens only through the confirm callback, UserManageLogoutAction;
                // building the dialog alone changes nothing.
                dialog.confirmCallback = UserManageLogoutAction(activity)
                dialog.showDialog()
            }
            2 -> {
                v as Unit
                // The launcher is started inside the permission callback, so AppUtils decides
                // whether and when it runs.
                AppUtils.requestStoragePermission { activity.launcher.launch(Unit) }
            }
            3 -> {
                v as Unit
                // The nickname is read from the view's title detail at click time, and the request
                // is tracked by the activity's disposables.
                activity.userManageViewModel.modifyUserNickname(activity.disposables, activity.mUserNickNameView.getTitleDetail())
            }
            4 -> {
                v as Unit
                // The sex change is skipped while userInfo is still null.
                if (activity.userInfo != null) {
                    activity.userManageViewModel.modifyUserSex(activity.disposables)
                }
            }
            else -> {
                // Any mode outside 0 to 5 opens AccountModifyActivity.
                v as Unit
                activity.startActivity(Intent(activity, AccountModifyActivity::class.java))
            }
        }
    }
}
