/*
 * Accepts an edit only if the resulting text parses as an Int within the bounds, which may be
 * given in either order.
 */
package app.firmware

import android.text.InputFilter
import android.text.Spanned

class RangeInputFilter(val minValue: Int, val maxValue: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // With bounds 1..100, typing "0" after "10" gives 100, which passes. Clearing the
            // field does not parse, so that edit is refused.
            val input = (dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length)).toInt()
            val inRange = if (maxValue > minValue) minValue <= input && input <= maxValue else maxValue <= input && input <= minValue
            if (inRange) {
                return null
            }
        } catch (nfe: NumberFormatException) {
            // not a number: the input is rejected below
        }
        return ""
    }
}
