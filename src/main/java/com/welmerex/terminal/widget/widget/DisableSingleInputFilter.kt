package com.welmerex.terminal.widget.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of MFSectionInputRuleMode.DISABLE_SINGLE: unlike InputRuleFilter, which judges the
 * whole text the insertion would give, [rule] judges only the inserted characters. A rejected
 * insertion (or a null source) is replaced by an empty string.
 */
class DisableSingleInputFilter(
    private val rule: (input: String) -> Boolean
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source != null && this.rule(source.toString())) {
            return source
        }
        return ""
    }
}
