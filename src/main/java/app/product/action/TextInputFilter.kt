/*
 * Accepts or rejects typed or pasted text by a numeric type fixed at construction. For each edit
 * Android calls filter with the inserted text as source. Returning source keeps the text;
 * returning "" drops the whole insertion, never just the offending characters. Types 0 and 3 allow
 * a fixed character set, type 1 digits and dots, type 2 anything without Chinese, and any other
 * type text without whitespace.
 */
package app.product.action

import android.text.InputFilter
import android.text.Spanned
import com.bumptech.glide.ProjectHelpers
import java.util.regex.Pattern

class TextInputFilter(val type:Int): InputFilter{
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when(type){
            0->{
                // The whole insertion must consist of ASCII letters, digits, CJK characters from
                // U+4E00 to U+9FA5, the listed symbols or spaces. A deletion arrives as an empty
                // source, which fails the + and returns "", so the deletion still goes through.
                val p = Pattern.compile("[a-zA-Z0-9\\u4E00-\\u9FA5~!@#\$%^&*()_+\\-\\[\\]\\\\;',./{}|:<>? ]+")
                val matcher = p.matcher(source.toString())
                if (!matcher.matches() || source == null) {
                    ""
                } else {
                    source
                }
            }
            1->{
                val chars = "0123456789."
                var filtered = true
                // Scans from the last character and rejects the whole insertion on the first
                // character that is not a digit or a dot. An empty source skips the loop and is
                // kept; a null source throws at the !!.
                for (i in source?.length!!.downTo(1)) {
                    val char = source?.get(i - 1).toString()
                    if (!chars.contains(char)) {
                        filtered = false
                        break
                    }
                }
                if (!filtered) "" else source
            }
            2->{
                if (ProjectHelpers.containsChinese(source?.toString() ?: "") || source == null){
                    ""
                } else {
                    source
                }
            }
            3->{
                // Same rule as type 0; only the length cap chosen in PppoeValidator differs.
                val p = Pattern.compile("[a-zA-Z0-9\\u4E00-\\u9FA5~!@#\$%^&*()_+\\-\\[\\]\\\\;',./{}|:<>? ]+")
                val matcher = p.matcher(source.toString())
                if (!matcher.matches() || source == null) {
                    ""
                } else {
                    source
                }
            }
            else->{
                // The last alternative matches whitespace anywhere, so any insertion containing a
                // space, tab or newline is rejected.
                val p = Pattern.compile("(^\\s+)|(\\s+$)|\\s+")
                val matcher = p.matcher(source.toString())
                if (matcher.find() || source == null) {
                    ""
                } else {
                    source
                }
            }
        }

    }
}
