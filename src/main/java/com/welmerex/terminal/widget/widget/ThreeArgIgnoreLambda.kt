/*
 * The four arguments are still cast, to AdapterView, View, Number and Number. A wrong type, or a
 * null third or fourth argument, throws before Unit is returned.
 */
package com.welmerex.terminal.widget.widget

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Lambda

/**
 * Ignores 4 args and returns Unit.
 */
class ThreeArgIgnoreLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (p1 as AdapterView<*>?)
        (p2 as View?)
        (p3 as Number).toInt()
        (p4 as Number).toLong()
        return Unit
    }

    companion object {
        val INSTANCE = ThreeArgIgnoreLambda(4)
    }
}
