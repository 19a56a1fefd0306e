/*
 * Strips a leading +86 and then a leading 86, so "+86123" and "86123" both give "123"; any other
 * input is returned unchanged.
 */
package app.device

object PhoneNumberUtils {
    fun stripCountryCode(phone: String): String {
        return phone.removePrefix("+86").removePrefix("86")
    }
}
