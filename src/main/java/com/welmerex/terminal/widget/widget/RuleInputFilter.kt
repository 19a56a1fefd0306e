package com.welmerex.terminal.widget.widget

import android.text.InputFilter
import android.text.Spanned

// Rejects the typed text when the rule does not accept it.
class RuleInputFilter(
    val rule: (String) -> Boolean
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted chunk is tested, and dest is never consulted. A pasted string is kept
        // or dropped as a whole.
        val rtn: Any = if (rule.invoke(source.toString())) source else ""
        return rtn as CharSequence?
    }
}
