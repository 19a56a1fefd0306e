/*
 * Supplies an integer preference under key to PreferenceDelegate, reading 0 while nothing is
 * stored under that key.
 */
package app.event

import android.app.Application
import com.f2prateek.rx.preferences2.Preference

class IntPreference(val key: String, defaultValue: Int = 0) : PreferenceDelegate<Int>(true) {

    override fun createPreference(context: Application): Preference<Int> {
        return PreferenceProvider.getPreferences(context)
            .getInteger(key, 0)
    }
}
