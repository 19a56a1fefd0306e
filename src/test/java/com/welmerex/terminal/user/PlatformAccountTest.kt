package com.welmerex.terminal.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.callbacks.PlatformUrls
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.AccountRegisterActivity
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * The account jobs (15 log in, 17 register) against the platform stand-in, through the app's screens: the login
 * screen as UserProvider.jumpToLogin starts it, its register link, the fields filled and buttons clicked
 * as a user would. The app finds the stand-in through its base platform URL preference.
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
    private val password = "Router#2024"

    @Before
    fun pointTheAppAtTheStandIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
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
        shadowOf(Looper.getMainLooper()).idle()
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
}
