/*
 * Casts its one argument to a nullable TabLayout.Tab, which throws for any other type, and returns
 * Unit.
 */
package com.welmerex.terminal.widget.widget

import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Lambda

class TabSelectedLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as TabLayout.Tab?)
        return Unit
    }

    companion object {
        val INSTANCE = TabSelectedLambda(1)
    }
}
