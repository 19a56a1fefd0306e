package app.callbacks2

import com.welmerex.terminal.user.repository.net.LoginResponse
import com.welmerex.terminal.user.view.AccountLoginActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Login step of the login screen (kind 3): once the platform URL for the area code is set, it
 * sends the login request with the captured account, hashed password and area code.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val account: String,
    @JvmField val password: String?,
    @JvmField val telAreaCode: String,
    @JvmField val kind: Int
) : Function<Any, Observable<LoginResponse>> {

    override fun apply(t: Any): Observable<LoginResponse> {
        val activity = target as AccountLoginActivity
        return activity.viewModel.login(account, password.orEmpty(), telAreaCode)
    }
}
