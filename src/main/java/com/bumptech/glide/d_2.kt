package com.bumptech.glide

import java.util.regex.Pattern

/**
 * Project string checks that R8 merged into this package (not Glide).
 */
object d_2 {

    /**
     * True when the text holds at least one Chinese character (U+4E00 to U+9FA5).
     */
    @JvmStatic
    fun m(s: String): Boolean = Pattern.compile("[\\u4E00-\\u9FA5]").matcher(s).find()

    /**
     * True when the whole text matches the given regular expression (input rule checks).
     */
    @JvmStatic
    fun o(s: String, regex: String): Boolean = Pattern.matches(regex, s)
}
