package com.welmerex.terminal.widget.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入内容分析，给定条件匹配
 */
class InputRuleFilter(
    private val widget: MFSectionInputWidget,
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

        // The candidate is the current text with the range dstart..dend replaced by the inserted
        // source, e.g. "12" + "3" at the end checks "123".
        val oldN = dest?.toString() ?: widget.nameView.text?.toString() ?: ""
        val newN = source?.subSequence(start, end)?.toString() ?: ""
        val s = oldN.substring(0, dstart.coerceIn(0, oldN.length)) + newN +
                oldN.substring(dend.coerceIn(dstart.coerceIn(0, oldN.length), oldN.length))

        if (this.rule(s)) {
            source?.also { s ->
                return s
            }
        }
        // An empty result rejects the insertion, as it does when source is null.
        return ""
    }
}
