package mapper

import com.welmerex.terminal.base.provider.IAppProvider
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.provider.ProviderManager

/**
 * Initializers of SplashActivity's lazy values.
 */
object AccountResetUrlMapper {
    /** The app provider, which opens the main screen after the splash. */
    @JvmField
    val BASE_DEPENDENCY: () -> IAppProvider = { ProviderManager.getAppProvider() }

    /** The user provider, looked up through ARouter when first read. */
    @JvmField
    val USER_PROVIDER: () -> IUserProvider = { ProviderManager.getUserProvider() }
}
