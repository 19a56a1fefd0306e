/*
 * Supplies a boolean preference under key to the caching PreferenceDelegate, returning
 * defaultValue while nothing is stored.
 */
package app.event

import android.app.Application
import com.f2prateek.rx.preferences2.Preference

class BooleanPreference(val key: String, val defaultValue: Boolean) : PreferenceDelegate<Boolean>(true) {
    override fun createPreference(context: Application): Preference<Boolean> {
        return PreferenceProvider.getPreferences(context)
            .getBoolean(key, defaultValue)
    }
}
