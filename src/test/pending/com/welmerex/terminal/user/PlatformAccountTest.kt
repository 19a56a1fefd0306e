package com.welmerex.terminal.user

import android.os.Looper
import app.callbacks.PlatformUrls
import app.dialog.TerminalUtils
import com.eltetor.signature.fiberhomelib.WelmeRexNativeLib
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.user.view.AccountRxFunctions
import com.welmerex.terminal.user.viewmodel.AccountLoginViewModel
import com.welmerex.terminal.user.viewmodel.AccountRegisterViewModel
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stub.platform.PlatformStandIn

/**
 * The account jobs against the platform stand-in (started here, on a free loopback port), through
 * the app's own view models; the app finds the stand-in through its platform-URL preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlatformAccountTest.AcceptingNativeLib::class])
class PlatformAccountTest {

    /** This test's own answer of the native signature check: the signature is accepted. */
    @Implements(WelmeRexNativeLib::class)
    class AcceptingNativeLib {
        @Implementation
        fun checkCopyrightedSoftware(signature: String?): Boolean = true
    }

    companion object {
        /** One stand-in for the class, since the app reads its base platform URL once per process. */
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
        private var next = 13800000000L
    }

    private val account = (++next).toString()
    private val password = "Router#2024"

    @Before
    fun pointTheAppAtTheStandIn() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        PlatformUrls.userPlatformUrl = stand.url()
    }

    @After
    fun resetMainThread() {
        RxAndroidPlugins.reset()
    }

    private fun register(): String {
        val model = AccountRegisterViewModel()
        model.selectedTelAreaCode = "86"
        model.inputLoginName = account
        model.sendVerificationCode().blockingFirst()
        model.inputVerificationCode = stand.verificationCode(account, "1")
        model.inputPassword = password
        return model.register().blockingFirst().token
    }

    /** The login screen's steps: platform for the area code, then login, then the session saved. */
    private fun login() {
        val model = AccountLoginViewModel()
        AccountRxFunctions.ERROR_HANDLER_5.apply(model.getPlatformUrl("86").blockingFirst())
        val hashed = TerminalUtils.sha256Hex(password)!!
        val response = model.login(account, hashed, "86").blockingFirst()
        model.saveUserInfoToFile(account, hashed, "China", "86", response)
    }

    private fun boundRouters(): Result<List<IProductHomeBean>> {
        var result: Result<List<IProductHomeBean>>? = null
        WelmeRexDeviceViewModel(RuntimeEnvironment.getApplication()).getBindingProductListSingle(false) { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun registerWithTheCodeTheStandInSent() {
        assertTrue(register().isNotEmpty())
        assertNotNull(stand.tokenOf(account))
    }

    @Test
    fun logInSavesTheIssuedToken() {
        register()
        login()
        assertTrue(ProviderManager.getUserProvider().isLogin())
        assertEquals(stand.tokenOf(account), ProviderManager.getUserProvider().getToken())
    }

    @Test
    fun boundRoutersComeFromTheStandIn() {
        register()
        login()
        stand.bind(account, "A4:5E:60:11:22:33", "SR120-C", "86", "Living room")
        val routers = boundRouters().getOrThrow()
        assertEquals(listOf("A45E60112233"), routers.map { it.productMac.replace(":", "") })
    }

    @Test
    fun aTokenDeclaredInvalidLogsTheUserOut() {
        register()
        login()
        stand.invalidateTokensOf(account)
        assertTrue(boundRouters().isFailure)
        assertFalse(ProviderManager.getUserProvider().isLogin())
    }
}
