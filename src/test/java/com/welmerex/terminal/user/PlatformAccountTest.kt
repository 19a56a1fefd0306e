package com.welmerex.terminal.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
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
import stub.platform.PlatformStandIn

/**
 * The account jobs (15-29: log in, area code, register, reset, change password and phone, write off, log out,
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

    private val account = (++next).toString()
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

    private fun click(activity: Activity, id: Int) = shadowOf(activity.findViewById<View>(id)).checkedPerformClick()

    private fun click(view: View) = shadowOf(view).checkedPerformClick()

    /** The app's start (splash), then the login screen as UserProvider.jumpToLogin opens it. */
    private fun openLoginScreen(): ActivityController<AccountLoginActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // a main-screen start left over from the last test's login (RxJava's real-time timers) lands here
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(splash.get()).clearNextStartedActivities()
        ProviderManager.getUserProvider().jumpToLogin(-1)
        return open(splash)
    }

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
        screen.findViewById<InputPasswordView>(R.id.input_password_view).inputView.setText(password)
        screen.findViewById<InputPasswordView>(R.id.input_password_sure_view).inputView.setText(password)
        click(screen, R.id.btn_commit)
        waitUntil("the register screen to close") { screen.isFinishing }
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

    // ---- signed-in jobs: the account page as the side menu's account row opens it (jumpToAccountManage) ----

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

    private fun newPasswordStep(screen: Activity, newPassword: String) {
        screen.findViewById<InputPasswordView>(R.id.input_password_view).inputView.setText(newPassword)
        screen.findViewById<InputPasswordView>(R.id.input_password_sure_view).inputView.setText(newPassword)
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

    /** Jobs 16 and 29: 852 picked on the login screen's area picker is the login's area, and logged in with it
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

    /** Job 18: "forgot password" on the login screen, the code the stand-in sent, a new password; it logs in.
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

    /** Job 19: the account page's password row, the code, a new password; the old one no longer logs in. */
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

    /** Job 20: the account row, the password, the new phone with its code; the stand-in knows the account by it. */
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

    /** Job 21: write off with the code; confirmed, the stand-in has no such account and the app is signed out. */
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

    /** Job 22: "log out" confirmed on the account page: token and profile row gone, the main screen opens. */
    @Test
    fun logOutFromTheAccountPage() {
        val page = openAccountPage()
        val username = ProviderManager.getUserProvider().getUsername()
        click(page.get(), R.id.btn_logout)
        click(dialog(page.get(), "MFConfirmDialog")!!.requireView().findViewById(R.id.btn_mf_confirm_dlg_sure))
        waitUntil("the account page to close") { page.get().isFinishing }
        assertFalse(ProviderManager.getUserProvider().isLogin())
        waitUntil("the profile row to go") { UserDatabase.getInstance().userDao().findUserInfoByUsername(username) == null }
        assertEquals(WelmeRexDeviceActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)
    }

    /** Jobs 23 and 25: nickname and gender edited on the account page reach the stand-in and come back in the profile. */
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
        waitUntil("the gender") { UserDatabase.getInstance().userDao().findUserInfoByUsername(ProviderManager.getUserProvider().getUsername())?.sex == false }
        UserDatabase.getInstance().userDao().deleteUserInfoByUsername(ProviderManager.getUserProvider().getUsername())
        ProviderManager.getUserProvider().loadUserInfo(true) // the main screen's start
        waitUntil("the profile from the stand-in") { UserViewModel.get().userInfo.value?.nickname == "Ann" }
        assertEquals(false, UserViewModel.get().userInfo.value!!.sex)
        assertEquals("Ann", page.get().mUserNickNameView.getTitleDetail())
    }

    /** Job 26: a call answered "token invalid" signs the app out and, after its poll, shows "log in again". */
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

    /** Job 27: a signed-in start whose app version was refused for login clears the session and opens the login screen. */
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

    /** Job 28: a notice set on the stand-in is shown when the main screen comes up after login. */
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

    /** Job 24: the portrait opens the picker; its camera cell takes a photo (written to the file the picker made for
     *  the camera) and opens the clip screen on it; the clipped photo goes back through the picker to OSS (here the
     *  stand-in, which the app's OSS endpoint setting points at, with the STS token from file/getSTSToken) and
     *  becomes the picture. */
    @Test
    fun avatarIsTakenUploadedAndBecomesTheProfilePicture() {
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
        val cells = picker.findViewById<RecyclerView>(R.id.recycler_view_image_selector)
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        cells.layout(0, 0, 1080, 1920)
        click(cells.findViewHolderForAdapterPosition(0)!!.itemView)
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        File(picker.selectedImagePath!!).outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val clipStart = shadowOf(picker).nextStartedActivityForResult
        assertEquals(ImageClipActivity::class.java.name, clipStart.intent.component!!.className)
        assertEquals(picker.selectedImagePath, clipStart.intent.getStringExtra("NeedClipImagePath"))
        // the clip screen's answer (it does not run here: see src/test/pending/h61)
        val clipped = File(picker.cacheDir, "head_1.png").also { File(picker.selectedImagePath!!).copyTo(it, true) }
        shadowOf(picker).receiveResult(clipStart.intent, Activity.RESULT_OK, Intent().putExtra("GenerateClipImagePath", clipped.path))
        assertTrue(picker.isFinishing)
        shadowOf(page.get()).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil("the new picture") { UserViewModel.get().userInfo.value?.profilePicture?.endsWith("/head_1.png") == true }
        assertEquals(UserViewModel.get().userInfo.value!!.profilePicture, stand.profile(account)!!.get("picture").asString)
        val bucket: String by ServerConfig.ossBucket
        assertNotNull(stand.ossObject("/$bucket/app/picture/${ProviderManager.getUserProvider().getUsername()}/head_1.png"))
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
