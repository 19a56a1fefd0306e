/*
 * Lazily builds one RxSharedPreferences over the app's default shared preferences on the first
 * call and returns that same instance afterwards, so the context argument matters only on that
 * first call.
 */
package app.event

import android.app.Application
import android.preference.PreferenceManager
import com.eltetor.app.core.base.BaseApplication
import com.f2prateek.rx.preferences2.RxSharedPreferences

object PreferenceProvider {
    private var preferences: RxSharedPreferences? = null

    val context = BaseApplication.instance

    fun getPreferences(context: Application): RxSharedPreferences {
        if (preferences == null)
            preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

        return preferences!!
    }
}
