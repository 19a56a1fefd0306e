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

        // The candidate is the current text with the inserted source appended at the end, e.g.
        // "12" + "3" checks "123", whatever dstart and dend are.
        val oldN = widget.nameView.text?.toString() ?: ""
        val newN = source.toString()
        val s = oldN + newN

        if (this.rule(s)) {
            source?.also { s ->
                return s
            }
        }
        // An empty result rejects the insertion, as it does when source is null.
        return ""
    }
}
