package app.ui.callback

import java.util.regex.Pattern

/**
 * Token patterns of the cookie "expires" date parser (AppUtils.parseHttpDate): each date token is
 * tried as a time, a day of month, a month name and a year.
 */
object HttpDate {
    @JvmField
    val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

    /** The month number is the index of the name in this pattern's text divided by 4. */
    @JvmField
    val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
