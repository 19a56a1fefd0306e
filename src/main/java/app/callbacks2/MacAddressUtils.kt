/*
 * Helpers for MAC address strings: inserting colons, taking the last four hex digits, comparing
 * and removing colons. The object also serves as a Consumer<Throwable> that discards errors.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

object MacAddressUtils : Consumer<Throwable> {

    fun formatMac(mac: String?): String {
        if (mac == null) return ""
        // Any string that already contains a colon is returned unchanged.
        if (mac.contains(":")) return mac
        val sb = StringBuilder(mac)
        // Colons go in every two characters from the end: "AABBCC" becomes "AABB:CC", then
        // "AA:BB:CC". An odd length such as "ABC" gives "A:BC".
        var index = mac.length - 2
        while (index > 0) {
            sb.insert(index, ":")
            index -= 2
        }
        return sb.toString()
    }

    fun getMacSuffix(mac: String?): String {
        return try {
            if (mac.isNullOrEmpty()) ""
            else {
                val noColon = mac.replace(":", "")
                // "AA:BB:CC:DD" gives "CCDD". Fewer than four characters makes substring throw,
                // and the catch returns "".
                noColon.substring(noColon.length - 4)
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun macAddressEquals(a: String?, b: String?): Boolean {
        val fa = formatMac(a)
        val fb = formatMac(b)
        // Both sides are formatted first, so "aabbcc" equals "AA:BB:CC", and two nulls compare
        // equal as "".
        return fa.uppercase(Locale.getDefault()) == fb.uppercase(Locale.getDefault())
    }

    fun stripColons(mac: String?): String {
        return if (mac != null) mac.replace(":", "") else ""
    }

    // Errors are ignored.
    override fun accept(t: Throwable) {
    }
}
