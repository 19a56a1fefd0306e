/*
 * Supplies a string preference under key to PreferenceDelegate, yielding defaultValue (empty when
 * not given) while nothing is stored.
 */
package app.event

import android.app.Application
import com.f2prateek.rx.preferences2.Preference

class StringPreference(val key: String, val defaultValue: String = "") : PreferenceDelegate<String>(true) {

    override fun createPreference(context: Application): Preference<String> {
        return PreferenceProvider.getPreferences(context)
            .getString(key, defaultValue)
    }
}
