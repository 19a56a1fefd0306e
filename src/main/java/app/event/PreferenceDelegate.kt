/*
 * Caches a preference behind Kotlin property delegation. Reads fill the cache from the subclass's
 * preference, and writes store or delete the stored entry and then update the cache.
 */
package app.event

import android.app.Application
import com.f2prateek.rx.preferences2.Preference
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<T : Any>(private val enabled: Boolean) {

    private var cachedValue: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A cached empty string counts as missing, so it is re-read on every access, while false
        // or 0 stay cached.
        if (!enabled || cachedValue?.toString().isNullOrEmpty())
            cachedValue = createPreference(PreferenceProvider.context).get()

        return cachedValue!!
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) createPreference(PreferenceProvider.context).set(value)
        else createPreference(PreferenceProvider.context).delete()
        cachedValue = value
    }

    abstract fun createPreference(context: Application): Preference<T>
}
