/*
 * Drives the signed-in user's profile edits: nickname, gender and profile picture. Nickname and
 * gender edits start from a bottom dialog. Each edit then shows a loading dialog and calls the
 * user API's editUserInfo with areaCode and loginName from UserViewModel. After the server
 * succeeds, the code rewrites the matching row in the local UserDatabase, publishes it to
 * UserViewModel.userInfo and reports success on the loading dialog. A picture change first uploads
 * the image to OSS and sends the resulting URL only after that upload succeeds.
 */
package com.welmerex.terminal.user.viewmodel

import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import app.about.Helpers
import android.text.InputFilter
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import user.api.ApiClient
import user.api.OssUploadListener
import app.callbacks.SchedulerTransformer
import app.callbacks.ServerConfig
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.OssErrorCode
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.repository.db.UserDatabase
import com.welmerex.terminal.user.repository.net.EditUserInfoRequest
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog

/**
 * Keeps no fields of its own; the shared state is UserViewModel.get(), the UserDatabase singleton
 * and ApiClient's OSS client fields, and every subscription goes into the CompositeDisposable the
 * caller supplies.
 */
class UserManageViewModel : ViewModel() {
    /**
     * 用户修改昵称
     */
    fun modifyUserNickname(disposables: CompositeDisposable, oldNickname: String) {
        val dialog = DialogFactory.createBottomInputDialog(CommonUtils.getString(R.string.user_user_info_modifying_nickname_tips),
            CommonUtils.getString(R.string.user_user_info_modifying_nickname_sure),
            CommonUtils.getString(R.string.user_user_info_modifying_nickname_cancel),
            oldNickname,
            CommonUtils.getString(R.string.user_user_info_modifying_nickname_limit)).apply {
            // The dialog can't be dismissed from outside, so it only closes through its sure or
            // cancel action.
            isCancelable = false
            // Caps the typed nickname at 32 characters, counted as UTF-16 units by LengthFilter.
            inputFilters = arrayOf(InputFilter.LengthFilter(32))
        }
        // The entered text goes to the server as is; nothing here rejects an empty or unchanged
        // nickname.
        dialog.onSure = {
            modifyNickname(disposables, it)
        }
        dialog.showDialog()
    }
    /**
     * Server first, local database second: the flatMap only runs after editUserInfo emits, so the
     * cached row never changes when the request fails.
     */
    private fun modifyNickname(disposable: CompositeDisposable, newNickname: String) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.user_user_info_modifying_nickname))
        val sourceObservable =
            ApiClient.getUserApi().editUserInfo(EditUserInfoRequest(nickname = newNickname, areaCode = UserViewModel.get().areaCode, accountName = UserViewModel.get().loginName)).compose(SchedulerTransformer(0))
                .flatMap {
                    // The row is found by username while the request identifies the account by
                    // areaCode and loginName; insertUserInfo is used to write back the edited row.
                    val userInfoDao = UserDatabase.getInstance().userDao()
                    val userInfo = userInfoDao.findUserInfoByUsername(UserViewModel.get().username)
                    if (userInfo != null) {
                        userInfo.nickname = newNickname
                        userInfoDao.insertUserInfo(userInfo)
                        Observable.just(userInfo)
                    } else {
                        // If no local row exists, the subscriber sees an error and shows failure
                        // even though the server already accepted the new nickname.
                        Observable.error(Exception("User information fails to be queried"))
                    }
                }
        val disposableNickname = Helpers.composeWithOne(sourceObservable).subscribe({
            // Publishing to the shared LiveData lets every observer of UserViewModel.userInfo see
            // the new nickname without another fetch.
            UserViewModel.get().userInfo.value = it.toUserInfo()
            dialog?.showSuccess(CommonUtils.getString(R.string.user_user_info_modifying_nickname_success))
        }, {
            val message =  CommonUtils.getString(R.string.user_user_info_modifying_gender_fail)
            if (it is ApiException) {
                // For platform errors the parsed server message is shown, with the fixed string as
                // the fallback passed in.
                val parseString = parsePlatformErrorWith(it.exceptionBean, message)
                dialog?.showFailure(parseString)
            } else {
                dialog?.showFailure(message)
            }
        })
        disposableNickname.addTo(disposable)
    }

    /**
     * 修改个人头像
     */
    fun modifyUserProfile(disposables: CompositeDisposable, imgPath: String, viewModel: ImageToolViewModel) {
        // One loading dialog spans both the OSS upload and the server call, and either stage's
        // failure ends it.
        val uploadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.user_user_info_modifying_profile_picture)
        )
        // Upload to OSS first, then save the picture URL on the server
        uploadProfilePictureToOss(
            success = { path ->
                Helpers.composeWithOne(uploadProfilePictureToService(path)
                    .flatMap {
                        val userInfoDao = UserDatabase.getInstance().userDao()
                        val userInfo = userInfoDao.findUserInfoByUsername(UserViewModel.get().username)
                        if (userInfo != null) {
                            // The stored value is the full URL built in uploadProfilePictureToOss,
                            // the same string sent to the server.
                            userInfo.profilePicture = path
                            userInfoDao.insertUserInfo(userInfo)
                            Observable.just(userInfo)
                        } else {
                            Observable.error(Exception("User information fails to be queried"))
                        }
                    })
                    .subscribe({
                        UserViewModel.get().userInfo.value = it.toUserInfo()
                        uploadingDialog?.showSuccess(CommonUtils.getString(
                            R.string.user_user_info_modifying_profile_picture_success))
                    }, {
                        if (it is ApiException) {
                            val message = parsePlatformErrorWith(it.exceptionBean,
                                CommonUtils.getString(R.string.user_user_info_modifying_profile_picture_fail))
                            uploadingDialog?.showFailure(message)
                        } else {
                            uploadingDialog?.showFailure(CommonUtils.getString(R.string.user_user_info_modifying_profile_picture_fail))
                        }
                    })
                    .addTo(disposables)
            },
            failure = {
                // a missing local image gets its own message, every other error fails generically
                if (it.code == OssErrorCode.LOCAL_PATH_RESOURCE_NOT_EXIST.code) {
                    uploadingDialog?.showFailure(CommonUtils.getString(
                        R.string.user_user_info_modifying_profile_picture_img_deleted))
                } else {
                    uploadingDialog?.showFailure(CommonUtils.getString(R.string.user_user_info_modifying_profile_picture_fail))
                }
            },
            model = viewModel,
            imgPath = imgPath
        )
    }

    /**
     * Callback-based rather than Observable-based, so the caller chains the server request inside
     * success instead of through Rx operators.
     */
    private fun uploadProfilePictureToOss(
        success: (String) -> Unit,
        failure: (OssErrorCode) -> Unit,
        model: ImageToolViewModel,
        imgPath: String
    ) {
        // When createUploadImagePath returns null, the original image is uploaded unchanged.
        val cropImgPath = model.createUploadImagePath(imgPath) ?: imgPath
        // decide remote image key
        val builder = StringBuilder().append("app/picture/")
            .append(UserViewModel.get().username)
            .append(imgPath.substring(imgPath.lastIndexOf("/")))
        val ossObjectPath = builder.toString()

        // Recreate the uploader when the OSS endpoint has changed
        val ossEndpoint: String by ServerConfig.ossEndpoint
        val ossBaseUrl: String by ServerConfig.ossBaseUrl
        if (ApiClient.currentEndpoint != ossEndpoint) {
            // The endpoint is saved before the client is rebuilt, so createOssClient and later
            // calls see the new value and the next upload skips the rebuild.
            ApiClient.currentEndpoint = ossEndpoint
            ApiClient.ossClient = ApiClient.createOssClient()
        }
        ApiClient.ossClient.uploadFile(cropImgPath, ossObjectPath,
            object : OssUploadListener {
                override fun onFail(error: OssErrorCode) {
                    // Listener callbacks are posted to the main thread because the failure and
                    // success lambdas update dialogs and start UI-bound work.
                    CommonUtils.postOnMain { failure(error) }
                }

                override fun onSuccess(objectKey: String) {
                    // The URL joins base and key with one slash: base B and key
                    // app/picture/u1/b.jpg give B/app/picture/u1/b.jpg.
                    CommonUtils.postOnMain { success(ossBaseUrl + "/" + objectKey) }
                }

                // Progress is ignored, so the loading dialog shows no percentage.
                override fun onProgress(progress: Int) { }
            })
    }

    /**
     * Only profilePicture is set in the request besides the account identifiers used by every edit
     * here.
     */
    private fun uploadProfilePictureToService(path: String): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().editUserInfo(EditUserInfoRequest(profilePicture = path, areaCode = UserViewModel.get().areaCode, accountName = UserViewModel.get().loginName))
            .compose(SchedulerTransformer(0))
    }

    /**
     * 用户修改性别
     */
    fun modifyUserSex(disposables: CompositeDisposable) {
        // Four entries in order: a bold title, male, female and cancel; only the two gender
        // entries trigger a request.
        val dialog = MFCommonBottomDialog()
        dialog.items.add(BottomActionItem(CommonUtils.getString(R.string.user_user_info_gender_modify), actionStyle = MFCommonBottomActionStyle.BoldTitleWithLine))
        dialog.items.add(BottomActionItem(
            CommonUtils.getString(R.string.user_user_info_gender_male),
            actionStyle = MFCommonBottomActionStyle.Square,
            onClick = {
            modifySex(disposables, true)
        }
        ))
        dialog.items.add(BottomActionItem(
            CommonUtils.getString(R.string.user_user_info_gender_female),
            actionStyle = MFCommonBottomActionStyle.Square,
            onClick = {
            modifySex(disposables,  false)
        }
        ))
        // The cancel entry has no onClick, so choosing it sends nothing.
        dialog.items.add(BottomActionItem(CommonUtils.getString(R.string.user_user_info_modifying_gender_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
        dialog.showDialog()
    }

    /**
     * Same pipeline as modifyNickname, with the gender flag in place of the nickname; true means
     * male.
     */
    private fun modifySex(disposables: CompositeDisposable, isMale: Boolean) {
        val uploadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.user_user_info_modifying_gender))
        val sourceObservable =
            ApiClient.getUserApi().editUserInfo(EditUserInfoRequest(sex = isMale, areaCode = UserViewModel.get().areaCode, accountName = UserViewModel.get().loginName)).compose(SchedulerTransformer(0))
                .flatMap {
                    val userInfoDao = UserDatabase.getInstance().userDao()
                    val userInfo = userInfoDao.findUserInfoByUsername(UserViewModel.get().username)
                    if (userInfo != null) {
                        // Updates only the cached sex flag, leaving other local fields as they
                        // were.
                        userInfo.sex = isMale
                        userInfoDao.insertUserInfo(userInfo)
                        Observable.just(userInfo)
                    } else {
                        Observable.error(Exception("User information fails to be queried"))
                    }
                }
        // The disposable joins the caller's CompositeDisposable, so clearing it cancels a pending
        // request and its dialog updates.
        val disposableLoginObservable = Helpers.composeWithOne(sourceObservable).subscribe({
            UserViewModel.get().userInfo.value = it.toUserInfo()
            uploadingDialog?.showSuccess(CommonUtils.getString(R.string.user_user_info_modifying_gender_success))
        }, {
            val message = CommonUtils.getString(R.string.user_user_info_modifying_gender_fail)
            if (it is ApiException) {
                val parseString = parsePlatformErrorWith(it.exceptionBean, message)
                uploadingDialog?.showFailure(parseString)
            } else {
                uploadingDialog?.showFailure(message)
            }
        })
        disposableLoginObservable.addTo(disposables)
    }
}
