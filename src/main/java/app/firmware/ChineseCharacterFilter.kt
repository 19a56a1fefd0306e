package app.firmware

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class ChineseCharacterFilter : InputFilter {
    private val pattern: Pattern = Pattern.compile("[^ \\u4E00-\\u9FA5]+") ?: throw IllegalArgumentException("RegexFilter requires a regex.")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Keeps the edit only if no inserted character is a space or in U+4E00 to U+9FA5. An
        // empty source also fails the match.
        return if (!pattern.matcher(source).matches()) {
            ""
        } else {
            null
        }
    }
}
