package com.welmerex.terminal.user

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.callbacks.PlatformUrls
import app.callbacks.ServerConfig
import app.callbacks.UserSessionManager
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.user.repository.db.UserDatabase
import com.welmerex.terminal.user.view.AccountChangeActivity
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.AccountModifyActivity
import com.welmerex.terminal.user.view.AccountRegisterActivity
import com.welmerex.terminal.user.view.AccountResetActivity
import com.welmerex.terminal.user.view.AccountWrittenOffActivity
import com.welmerex.terminal.user.view.AlbumActivity
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.ImagePreviewActivity
import com.welmerex.terminal.user.view.ImageSelectorActivity
import com.welmerex.terminal.user.view.SimpleImageSelectorActivity
import com.welmerex.terminal.user.view.TelAreaCodeSelectorActivity
import com.welmerex.terminal.user.view.UserManageActivity
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.user.viewmodel.UserViewModel
import com.welmerex.terminal.widget.bean.TelAreaCodeItemBean
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeSelectorView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import java.io.ByteArrayOutputStream
import java.io.File
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.user.view.ImageClipActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.platform.PlatformStandIn

/**
 * The account features (log in, area code, register, reset, change password and phone, write off, log out,
 * profile, avatar, forced logout, outdated version, notices, flavour) against the platform stand-in, through the
 * app's screens: the login screen as UserProvider.jumpToLogin starts it, the account page as jumpToAccountManage
 * does, the fields filled and buttons clicked as a user would. The app finds the stand-in through its base
 * platform URL preference.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class]) // one shadow of the native check for the suite
class PlatformAccountTest {

    companion object {
        /** One stand-in for the class, since the app reads its base platform URL once per process. */
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
        private var next = 13800000000L
    }

    private var account = (++next).toString()
    private var password = "Router#2024"

    @Before
    fun pointTheAppAtTheStandIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        UserViewModel.get().token = "" // the session preferences are cached per process
    }

    /** A session poll (UserSessionManager.logout after a "token invalid") still running when its test ended never
     *  reaches its end in a later test's main looper, and would keep the next logout from starting one. */
    @After
    fun endTheSessionPoll() {
        UserSessionManager.pollSubscription?.dispose()
        UserSessionManager.syncing = false
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun click(activity: Activity, id: Int) = OnRouterWifi.tap(activity.findViewById<View>(id))

    private fun click(view: View) = OnRouterWifi.tap(view)

    /** The app's start (splash), then the screen [jump] (a UserProvider entry) opens. */
    private inline fun <reified T : Activity> openFromStart(jump: () -> Unit): ActivityController<T> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // a main-screen start left over from the last test's login (RxJava's real-time timers) lands here
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(splash.get()).clearNextStartedActivities()
        jump()
        return open(splash)
    }

    /** The login screen as UserProvider.jumpToLogin opens it. */
    private fun openLoginScreen(): ActivityController<AccountLoginActivity> = openFromStart { ProviderManager.getUserProvider().jumpToLogin(-1) }

    /** The screen [from] started comes up in front of it. */
    private inline fun <reified T : Activity> open(from: ActivityController<*>): ActivityController<T> {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from.get()).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        from.pause()
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    /** Login screen -> "register": phone, code from the stand-in, agreement, next, password twice, commit. */
    private fun register(login: ActivityController<AccountLoginActivity>) {
        click(login.get(), R.id.txt_register)
        val controller = open<AccountRegisterActivity>(login)
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<InputAccountView>(R.id.input_account_view).inputView.setText(account)
        val codeView = screen.findViewById<MFCommonVerificationCodeView>(R.id.mf_verification_code_view)
        click(codeView.codeTextView)
        waitUntil("the stand-in's code") { stand.verificationCode(account, "1") != null }
        codeView.codeEditView.setText(stand.verificationCode(account, "1"))
        screen.findViewById<CheckBox>(R.id.check_box_agreement).isChecked = true
        click(screen, R.id.btn_next_step)
        shadowOf(Looper.getMainLooper()).idle()
        newPasswordStep(screen, password)
        controller.pause().stop().destroy()
        login.resume()
    }

    /** Password and agreement on the login screen, then "log in": the screen closes and starts the main screen. */
    private fun logIn(login: ActivityController<AccountLoginActivity>) {
        val screen = login.get()
        screen.findViewById<InputPasswordView>(R.id.input_password_view).inputView.setText(password)
        screen.findViewById<CheckBox>(R.id.check_box_agreement).isChecked = true
        click(screen, R.id.btn_login)
        waitUntil("the login screen to close") { screen.isFinishing }
    }

    @Test
    fun registerWithTheCodeTheStandInSentThenLogIn() {
        val login = openLoginScreen()
        register(login)
        assertTrue(stand.tokenOf(account) != null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(account, login.get().findViewById<InputAccountView>(R.id.input_account_view).inputView.text.toString())
        logIn(login)
        assertEquals(WelmeRexDeviceActivity::class.java.name, shadowOf(login.get()).nextStartedActivity.component!!.className)
        assertTrue(ProviderManager.getUserProvider().isLogin())
        assertEquals(stand.tokenOf(account), ProviderManager.getUserProvider().getToken())
    }

    /** E-mail: in area 86 (phones of 11 digits) an e-mail address registers and logs in; the profile the
     *  app caches from queryUserInfo has it as the e-mail. */
    @Test
    fun logInWithAnEmailAddress() {
        account = "ann$next@example.com"
        val login = openLoginScreen()
        pickArea(login, "86")
        register(login)
        logIn(login)
        assertEquals(stand.tokenOf(account), ProviderManager.getUserProvider().getToken())
        val username = ProviderManager.getUserProvider().getUsername()
        waitUntil("the profile row") { UserDatabase.getInstance().userDao().findUserInfoByUsername(username)?.email == account }
    }

    /** The main screen's start loads the profile (queryUserInfo) and caches it with the platform's family
     *  list; the family (SP FamilyId) is the platform's. */
    @Test
    fun mainScreenStartLoadsAndCachesTheFamilyList() {
        val login = openLoginScreen()
        register(login)
        logIn(login)
        val username = ProviderManager.getUserProvider().getUsername()
        UserDatabase.getInstance().userDao().deleteUserInfoByUsername(username)
        UserViewModel.get().familyId = 0
        val main = Robolectric.buildActivity(WelmeRexDeviceActivity::class.java, shadowOf(login.get()).nextStartedActivity).setup()
        waitUntil("the cached profile") { UserDatabase.getInstance().userDao().findUserInfoByUsername(username) != null }
        val family = stand.profile(account)!!.getAsJsonArray("familyInfos").single().asJsonObject
        val cached = UserDatabase.getInstance().userDao().findUserInfoByUsername(username)!!.familyInfoList.single()
        assertEquals(family.get("familyId").asInt to family.get("familyName").asString, cached.familyId to cached.familyName)
        assertEquals(family.get("familyId").asInt, ProviderManager.getUserProvider().getFamilyId())
        main.pause().stop().destroy()
    }

    // ---- signed-in tests: the account page as the side menu's account row opens it (jumpToAccountManage) ----

    /** Registered and logged in through the screens, then the account page opened from the finished login screen. */
    private fun openAccountPage(): ActivityController<UserManageActivity> {
        val login = openLoginScreen()
        register(login)
        logIn(login)
        shadowOf(login.get()).nextStartedActivity // the main screen, not built here
        ProviderManager.getUserProvider().jumpToAccountManage()
        return open(login)
    }

    private fun <T : Activity> from(page: ActivityController<*>, item: Int): ActivityController<T> {
        click(page.get(), item)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(page.get()).nextStartedActivity
        page.pause()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** The account and the code the stand-in sent for [type] on a code step, then [next]. */
    private fun codeStep(screen: Activity, phone: String, type: String, next: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<InputAccountView>(R.id.input_account_view).inputView.setText(phone)
        val codeView = screen.findViewById<MFCommonVerificationCodeView>(R.id.mf_verification_code_view)
        click(codeView.codeTextView)
        waitUntil("the stand-in's code") { stand.verificationCode(phone, type) != null }
        codeView.codeEditView.setText(stand.verificationCode(phone, type))
        click(screen, next)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The password twice, masked as typed; the eye shows both in plain text and keeps what was typed; commit. */
    private fun newPasswordStep(screen: Activity, newPassword: String) {
        val field = screen.findViewById<InputPasswordView>(R.id.input_password_view)
        val sure = screen.findViewById<InputPasswordView>(R.id.input_password_sure_view)
        field.inputView.setText(newPassword)
        sure.inputView.setText(newPassword)
        assertTrue(field.inputView.transformationMethod is PasswordTransformationMethod)
        click(field.eyeView)
        assertTrue(field.inputView.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(newPassword, field.inputText)
        assertTrue(sure.inputView.transformationMethod is HideReturnsTransformationMethod)
        click(screen, R.id.btn_commit)
        waitUntil("the screen to close") { screen.isFinishing }
    }

    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    /** The area code on [login] opens the picker; [code] searched and tapped there is the area back on [login]. */
    private fun pickArea(login: ActivityController<AccountLoginActivity>, code: String) {
        val picker = from<TelAreaCodeSelectorActivity>(login, R.id.tel_area_code)
        val selector = picker.get().findViewById<TelAreaCodeSelectorView>(R.id.tel_area_code_selector_view)
        waitUntil("the area codes") { selector.areaCodes != null }
        picker.get().findViewById<InputAccountView>(R.id.input_view_search).inputView.setText(code) // the search
        val row = (0 until selector.adapter.data.size).first { (selector.adapter.data[it] as? TelAreaCodeItemBean)?.areaCode == code }
        waitUntil("the row laid out") { selector.recyclerView.findViewHolderForAdapterPosition(row) != null }
        click(selector.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView)
        assertTrue(picker.get().isFinishing)
        login.resume()
        assertEquals(code, login.get().findViewById<TelAreaCodeView>(R.id.tel_area_code).telAreaCode)
    }

    /** 852 picked on the login screen's area picker is the login's area, and logged in with it
     *  the app is the Chinese one (logged out, the language en decides). */
    @Test
    fun areaCodePickedOnThePickerIsTheLoginsAreaAndMakesTheAppChinese() {
        val login = openLoginScreen()
        assertFalse(ProviderManager.getUserProvider().isChineseApp()) // logged out: the language (en) decides
        pickArea(login, "852")
        register(login)
        logIn(login)
        assertTrue(ProviderManager.getUserProvider().isChineseApp())
    }

    /** The area picker's search cleared while its results still fling shows the whole list again. */
    @Test
    fun areaSearchClearedWhileTheResultsFlingShowsTheWholeList() {
        val picker = from<TelAreaCodeSelectorActivity>(openLoginScreen(), R.id.tel_area_code)
        val selector = picker.get().findViewById<TelAreaCodeSelectorView>(R.id.tel_area_code_selector_view)
        waitUntil("the area codes") { selector.areaCodes != null }
        val search = picker.get().findViewById<InputAccountView>(R.id.input_view_search).inputView
        search.setText("8")
        assertTrue(selector.recyclerView.fling(0, 8000))
        search.setText("")
        assertEquals(selector.defaultList.size, selector.adapter.data.size)
    }

    /** "forgot password" on the login screen, the code the stand-in sent, a new password; it logs in.
     *  (The reset screen sends a code only for an area with a name: one picked from the list.) */
    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val login = openLoginScreen()
        pickArea(login, "86")
        register(login)
        val reset = from<AccountResetActivity>(login, R.id.txt_forget)
        codeStep(reset.get(), account, "2", R.id.btn_next_step)
        newPasswordStep(reset.get(), "Changed#2025")
        login.resume()
        password = "Changed#2025"
        logIn(login)
        assertEquals(stand.tokenOf(account), ProviderManager.getUserProvider().getToken())
    }

    /** The account page's password row, the code, a new password; the old one no longer logs in. */
    @Test
    fun passwordIsChangedFromTheAccountPage() {
        val page = openAccountPage()
        val modify = from<AccountModifyActivity>(page, R.id.user_modify_password_view)
        codeStep(modify.get(), account, "2", R.id.btn_next_step)
        newPasswordStep(modify.get(), "Changed#2025")
        val login = openLoginScreen()
        password = "Changed#2025"
        logIn(login)
        assertEquals(stand.tokenOf(account), ProviderManager.getUserProvider().getToken())
    }

    /** The password step, the screen made anew (turned); back goes to the account step. */
    @Test
    fun turnedPasswordStepGoesBackToTheAccountStep() {
        val modify = from<AccountModifyActivity>(openAccountPage(), R.id.user_modify_password_view)
        codeStep(modify.get(), account, "2", R.id.btn_next_step)
        modify.recreate()
        modify.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(modify.get().supportFragmentManager.findFragmentByTag("Account")!!.isVisible)
    }

    /** The account row, the password, the new phone with its code; the stand-in knows the account by it. */
    @Test
    fun accountPhoneIsChangedFromTheAccountPage() {
        val page = openAccountPage()
        val change = from<AccountChangeActivity>(page, R.id.user_account_view)
        val screen = change.get()
        click(screen, R.id.btn_account_change)
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<InputPasswordView>(R.id.input_password_view).inputView.setText(password)
        click(screen, R.id.btn_next_step)
        val newPhone = (++next).toString()
        codeStep(screen, newPhone, "3", R.id.btn_commit)
        waitUntil("the change screen to close") { screen.isFinishing }
        assertEquals(newPhone, stand.profile(newPhone)!!.get("phone").asString)
        assertNull(stand.profile(account))
        assertFalse(ProviderManager.getUserProvider().isLogin()) // signed out after the change
    }

    /** Write off with the code; confirmed, the stand-in has no such account and the app is signed out. */
    @Test
    fun accountIsWrittenOffWithTheSmsCode() {
        val page = openAccountPage()
        val writeOff = from<AccountWrittenOffActivity>(page, R.id.user_written_off_view)
        codeStep(writeOff.get(), account, "5", R.id.btn_written_off)
        click(dialog(writeOff.get(), "MFConfirmDialog")!!.requireView().findViewById(R.id.btn_mf_confirm_dlg_sure))
        waitUntil("the write-off screen to close") { writeOff.get().isFinishing }
        assertNull(stand.profile(account))
        assertFalse(ProviderManager.getUserProvider().isLogin())
    }

    /** "log out" confirmed on the account page: token and profile row gone, the main screen opens. */
    @Test
    fun logOutFromTheAccountPage() {
        val page = openAccountPage()
        val username = ProviderManager.getUserProvider().getUsername()
        click(page.get(), R.id.btn_logout)
        click(dialog(page.get(), "MFConfirmDialog")!!.requireView().findViewById(R.id.btn_mf_confirm_dlg_sure))
        waitUntil("the account page to close") { page.get().isFinishing }
        assertFalse(ProviderManager.getUserProvider().isLogin())
        waitUntil("the profile row to go") { UserDatabase.getInstance().userDao().findUserInfoByUsername(username) == null }
        shadowOf(Looper.getMainLooper()).idle() // the main screen is started from a posted task
        assertEquals(WelmeRexDeviceActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)
    }

    /** Nickname and gender edited on the account page reach the stand-in and come back in the profile. */
    @Test
    fun nicknameAndGenderAreEditedAndTheProfileLoadsThem() {
        val page = openAccountPage()
        click(page.get(), R.id.user_nickname_view)
        val input = dialog(page.get(), "MFBottomInputDialog")!!.requireView()
        input.findViewById<InputAccountView>(R.id.et_mf_bottom_dlg_input).inputView.setText("Ann")
        click(input.findViewById(R.id.bt_mf_bottom_dlg_sure))
        waitUntil("the nickname") { page.get().mUserNickNameView.getTitleDetail() == "Ann" }
        click(page.get(), R.id.user_sex_view)
        val sheet = dialog(page.get(), "MFCommonBottomDialog")!!.requireView()
        click(findText(sheet, page.get().getString(R.string.user_user_info_gender_female))!!)
        waitUntil("the gender") {
            UserDatabase.getInstance().userDao().findUserInfoByUsername(ProviderManager.getUserProvider().getUsername())?.sex == false
                && UserViewModel.get().userInfo.value?.sex == false
        }
        UserDatabase.getInstance().userDao().deleteUserInfoByUsername(ProviderManager.getUserProvider().getUsername())
        UserViewModel.get().userInfo.value = null // the edits set it: only the load sets it again
        ProviderManager.getUserProvider().loadUserInfo(true) // the main screen's start
        waitUntil("the profile from the stand-in") { UserViewModel.get().userInfo.value?.nickname == "Ann" }
        assertEquals(false, UserViewModel.get().userInfo.value!!.sex)
        assertEquals("Ann", page.get().mUserNickNameView.getTitleDetail())
    }

    /** A call answered "token invalid" signs the app out and, after its poll, shows "log in again". */
    @Test
    fun invalidTokenSignsOutAndAsksToLogInAgain() {
        val page = openAccountPage()
        stand.invalidateTokensOf(account)
        click(page.get(), R.id.user_nickname_view)
        val input = dialog(page.get(), "MFBottomInputDialog")!!.requireView()
        input.findViewById<InputAccountView>(R.id.et_mf_bottom_dlg_input).inputView.setText("Ann")
        click(input.findViewById(R.id.bt_mf_bottom_dlg_sure))
        waitUntil("the log-in-again dialog") { dialog(page.get(), "MFAlertDialog") != null }
        assertFalse(ProviderManager.getUserProvider().isLogin())
        val again = dialog(page.get(), "MFAlertDialog")!!.requireView()
        assertNotNull(findText(again, page.get().getString(com.welmerex.terminal.base.R.string.product_service_login_again_title)))
        click(again.findViewById(R.id.btn_mf_alert_dlg_sure)) // "got it": back to the main screen
        assertEquals(WelmeRexDeviceActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)
    }

    /** A signed-in start whose app version was refused for login clears the session and opens the login screen. */
    @Test
    fun outdatedAppVersionSendsTheSignedInStartToLogin() {
        val login = openLoginScreen()
        register(login)
        logIn(login)
        AppViewModel.get().invalidAppVersionLogin = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agree = splash.getString(com.eltetor.app.third.chinese.R.string.user_protocol_dlg_sure_button)
        click(findText(dialog(splash, "MFCommonCenterDialog")!!.dialog!!.window!!.decorView, agree)!!)
        waitUntil("the splash to go on") { splash.isFinishing }
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertFalse(ProviderManager.getUserProvider().isLogin())
    }

    /** A notice set on the stand-in is shown when the main screen comes up after login. */
    @Test
    fun userNoticeIsShownOnTheMainScreen() {
        stand.setNotice("Maintenance", "Tonight 2:00")
        val login = openLoginScreen()
        register(login)
        logIn(login)
        val main = Robolectric.buildActivity(WelmeRexDeviceActivity::class.java, shadowOf(login.get()).nextStartedActivity).setup()
        waitUntil("the notice") { dialog(main.get(), "MFAlertDialog") != null }
        assertNotNull(findText(dialog(main.get(), "MFAlertDialog")!!.requireView(), "Tonight 2:00"))
        main.pause().stop().destroy() // its polls end with it
    }

    /** The portrait opens the picker; its camera cell takes a photo (written to the file the picker made for
     *  the camera), the clip screen shows it and its "done" clips it, and the clipped photo goes to OSS (here the
     *  stand-in, which the app's OSS endpoint setting points at, with the STS token from file/getSTSToken) and
     *  becomes the picture. Native graphics: the clip screen decodes the photo's real bytes (Glide). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarIsTakenClippedUploadedAndBecomesTheProfilePicture() {
        val page = openAccountPage()
        var endpoint: String by ServerConfig.ossEndpoint
        endpoint = stand.host()
        shadowOf(page.get().application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        click(page.get(), R.id.user_portrait_view)
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(page.get()).nextStartedActivityForResult
        assertEquals(SimpleImageSelectorActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(SimpleImageSelectorActivity::class.java, pick.intent).setup().get()
        waitUntil("the camera cell") { picker.imageAdapter.data.isNotEmpty() }
        click(cell(picker.findViewById(R.id.recycler_view_image_selector), 0))
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        File(picker.selectedImagePath!!).outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val clipStart = shadowOf(picker).nextStartedActivityForResult
        assertEquals(ImageClipActivity::class.java.name, clipStart.intent.component!!.className)
        val clip = Robolectric.buildActivity(ImageClipActivity::class.java, clipStart.intent).setup().visible().get()
        waitUntil("the photo in the clip frame") { clip.mCropView.imageBitmap != null }
        click(clip, R.id.title_bar_right_view)
        waitUntil("the clip screen to close") { clip.isFinishing }
        shadowOf(picker).receiveResult(clipStart.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        assertTrue(picker.isFinishing)
        shadowOf(page.get()).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val name = File(shadowOf(clip).resultIntent.getStringExtra("GenerateClipImagePath")!!).name
        waitUntil("the new picture") { UserViewModel.get().userInfo.value?.profilePicture?.endsWith("/$name") == true }
        assertEquals(UserViewModel.get().userInfo.value!!.profilePicture, stand.profile(account)!!.get("picture").asString)
        val bucket: String by ServerConfig.ossBucket
        val uploaded = stand.ossObject("/$bucket/app/picture/${ProviderManager.getUserProvider().getUsername()}/$name")!!
        assertEquals(clip.mCropView.frame.frameWidth, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).width) // the frame's clip
    }

    /** Row [position] of [list] as its screen lays it out (scrolled to it). */
    private fun cell(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The phone's photo library as the image screens query MediaStore: a row per photo (_id, title, bucket id and
     *  name), the selection "bucket_id=?" honoured, newest first; each photo's stream is a small PNG, also kept in a
     *  file that openFile opens (the OSS upload reads its size from the file descriptor). */
    class Gallery : ContentProvider() {
        private val columns = listOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        private val photos = mutableListOf<List<Any?>>()
        fun add(album: String, count: Int, titled: Boolean = true) = repeat(count) {
            photos += listOf(photos.size + 1L, "IMG_${photos.size + 1}".takeIf { titled }, "id-$album", album)
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos.size.toLong())) { png.inputStream() }
            File(context!!.cacheDir, "IMG_${photos.size}.png").writeBytes(png) // the file behind it (openFile)
        }
        /** Its close is skipped: closing a descriptor needs java.io opened to Robolectric (--add-opens), which the
         *  test JVM lacks; the file stays open until the JVM ends. */
        override fun openFile(uri: Uri, mode: String) = object : ParcelFileDescriptor(open(File(context!!.cacheDir, "IMG_${ContentUris.parseId(uri)}.png"), MODE_READ_ONLY)) {
            override fun close() {}
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = MatrixCursor(projection).apply {
            photos.filter { selection == null || it[2] == args!![0] }.reversed().forEach { photo -> addRow(projection!!.map { photo[columns.indexOf(it)] }) }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var feedback: FeedbackTopicActivity
    private lateinit var selectorStart: Intent

    /** Two photos in "Camera", one in "Screenshots"; the feedback screen (the side menu's entry,
     *  UserProvider.jumpToFeedback), whose "add a picture" tile opens the image selector with them. */
    private fun openImageSelector(untitled: Int = 0): ImageSelectorActivity {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY).apply { add("Camera", 2); add("Screenshots", 1); add("Camera", untitled, titled = false) }
        feedback = openFromStart<FeedbackTopicActivity> { ProviderManager.getUserProvider().jumpToFeedback() }.get()
        shadowOf(feedback.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        click(cell(feedback.findViewById(R.id.recycler_view_question_image), 0))
        selectorStart = shadowOf(feedback).nextStartedActivityForResult.intent
        val selector = Robolectric.buildActivity(ImageSelectorActivity::class.java, selectorStart).setup().get()
        waitUntil("the phone's photos") { selector.mImageSelectorAdapter.data.size == 3 + untitled }
        return selector
    }

    /** The closed selector's result on the feedback screen: the paths of its pictures (null: the add tile). */
    private fun attached(selector: Activity): List<String?> {
        assertTrue(selector.isFinishing)
        shadowOf(feedback).receiveResult(selectorStart, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        return feedback.imageAdapter.data.map { it.bean?.path }
    }

    /** Image selector, from feedback's "add a picture": a photo ticked, "done" shows the count; done,
     *  it is the feedback's picture, the add tile after it. */
    @Test
    fun photoTickedInTheImageSelectorIsAttachedToTheFeedback() {
        val selector = openImageSelector()
        val photo = selector.mImageSelectorAdapter.data[1]
        click(cell(selector.findViewById(R.id.recycler_view_image_selector), 1).findViewById(R.id.iv_selected_1))
        assertEquals(selector.getString(R.string.user_image_bar_done) + "（1）", selector.mCompleteView.text.toString())
        click(selector.mCompleteView)
        assertEquals(listOf(photo.path, null), attached(selector))
    }

    /** A photo that MediaStore gives no title is listed with the others, in the selector and its albums. */
    @Test
    fun photoWithoutATitleIsListed() {
        val selector = openImageSelector(untitled = 1) // waits for all four photos
        click(selector, R.id.title_bar_right_view)
        val albums = Robolectric.buildActivity(AlbumActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
        waitUntil("the albums") { albums.adapter.data.size == 3 }
    }

    /** Album switch: the selector's title-bar button lists all photos and the albums; "Screenshots"
     *  tapped, the selector shows that album's photo under its name. */
    @Test
    fun albumPickedInTheAlbumListIsShownInTheImageSelector() {
        val selector = openImageSelector()
        click(selector, R.id.title_bar_right_view)
        val start = shadowOf(selector).nextStartedActivityForResult
        val albums = Robolectric.buildActivity(AlbumActivity::class.java, start.intent).setup().get()
        waitUntil("the albums") { albums.adapter.data.size == 3 }
        click(cell(albums.findViewById(R.id.recycler_view_album), albums.adapter.data.indexOfFirst { it.name == "Screenshots" }))
        assertTrue(albums.isFinishing)
        shadowOf(selector).receiveResult(start.intent, shadowOf(albums).resultCode, shadowOf(albums).resultIntent)
        waitUntil("the album's photo") { selector.mImageSelectorAdapter.data.map { it.title } == listOf("IMG_3") }
        assertEquals("Screenshots", selector.findViewById<TextView>(R.id.title_bar_title).text.toString())
    }

    /** Preview: a photo tapped in the selector opens the preview, which shows it; its "done" attaches it,
     *  and "add a picture" again shows it ticked. */
    @Test
    fun photoTappedInTheImageSelectorIsPreviewedAndAttached() {
        val selector = openImageSelector()
        val photo = selector.mImageSelectorAdapter.data[0]
        click(cell(selector.findViewById(R.id.recycler_view_image_selector), 0))
        val start = shadowOf(selector).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, start.intent).setup().get()
        waitUntil("the photo shown") { preview.mPreviewView.currentImageFile != null }
        click(preview.mCompleteView)
        shadowOf(selector).receiveResult(start.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(listOf(photo.path, null), attached(selector))
        click(cell(feedback.findViewById(R.id.recycler_view_question_image), 1))
        val again = Robolectric.buildActivity(ImageSelectorActivity::class.java, shadowOf(feedback).nextStartedActivityForResult.intent).setup().get()
        waitUntil("the phone's photos") { again.mImageSelectorAdapter.data.size == 3 }
        assertTrue(again.mImageSelectorAdapter.data.single { it.path == photo.path }.selected)
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
