/*
 * Runs the slide menu's one-argument callbacks, with the branch picked by flag. The branches
 * refresh the device list, set the cache size label, show the user's portrait and name, or handle
 * the plus action. Each branch writes directly into views, adapters or the finishing state of the
 * activity it was given, and holds no state of its own beyond the flag.
 */
package com.welmerex.terminal.device.view

import app.event.TaskExecutorHolder
import com.bumptech.glide.Glide
import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.WelmeRexDeviceViewBean
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import kotlin.jvm.internal.Lambda

/**
 * flag 0: device list update, 1 and default: cache size text, 2: user info, 3: "plus" click.
 */
class SlideMenuLambda(private val activity:UserSlideMenuActivity, private val flag: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> {
                // A value that is not a WelmeRexDeviceViewBean still refreshes the "view all"
                // visibility but leaves the list unchanged.
                val productList = p1 as? WelmeRexDeviceViewBean
                activity.updateViewAllDevicesVisibility()
                productList?.let {
                    // A pull-to-refresh that is still opening is closed first. Then the adapter's
                    // whole list is replaced with the bean's products, and the cast throws unless
                    // deviceAdapter holds a SlideMenuDeviceAdapter.
                    if (activity.mSmartRefreshLayout.state.isOpening) {
                        activity.mSmartRefreshLayout.finishRefresh()
                    }
                    (activity.deviceAdapter.value as SlideMenuDeviceAdapter).setList(it.products)
                }
            }
            1 -> {
                // The value must be a String or the cast throws. The text becomes the detail on
                // cleanView's title.
                val obtainNum =p1 as String
                activity.cleanView.setTitleDetail(obtainNum)
            }
            2 -> {
                val userInfo = p1 as? IUserInfo
                // A value that is not an IUserInfo changes nothing. The portrait load is deferred
                // by 300 ms, while the nickname below is set at once.
                userInfo?.let { user ->
                    com.bumptech.glide.CommonUtils.postDelayedAction(300L) {
                        // A null or empty portrait shows the bundled avatar; otherwise
                        // profilePicture is loaded, with the same avatar as placeholder and error
                        // image.
                        if (!user.profilePicture.isNullOrEmpty()) {
                            Glide.with(activity)
                                .load(userInfo.profilePicture)
                                .placeholder(R.mipmap.mainpage_ic_menu_avatar)
                                .error(R.mipmap.mainpage_ic_menu_avatar)
                                .circleCrop()
                                .into(activity.mUserPortraitView)
                        } else {
                            Glide.with(activity)
                                .load(R.mipmap.mainpage_ic_menu_avatar)
                                .circleCrop()
                                .into(activity.mUserPortraitView)
                        }
                    }
                    // With a missing nickname, or one equal to the phone, the phone is shown
                    // through maskAccount instead, or an empty string if the phone is null as
                    // well.
                    if (userInfo.nickname.isNullOrEmpty() || userInfo.nickname == (userInfo.phone)) {
                        activity.mUserNickNameView.text = userInfo.phone?.let { com.bumptech.glide.CommonUtils.maskAccount(it) } ?: ""
                    } else {
                        activity.mUserNickNameView.text = userInfo.nickname ?: ""
                    }
                }
            }
            3 -> {
                // The search event, flagged true, is posted before the menu finishes.
                TaskExecutorHolder.executor.post(
                    ProductHomeSearchProductEvent(
                        true
                    )
                )
                activity.finish()
            }
            else -> {
                // Any unlisted flag behaves like flag 1.
                val obtainNum =p1 as String
                activity.cleanView.setTitleDetail(obtainNum)
            }
        }
    }
}
