/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * it. Two adapters compare equal and hash alike when they wrap the same function object, and the
 * flag takes no part in either.
 */
package com.welmerex.terminal.device.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [delegate]; equality follows the delegate.
 */
class ObserverFunctionAdapter(private val delegate: Function1<Any?, Any?>, private val flag: Int) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    override fun equals(other: Any?): Boolean {
        return delegate == (other as? Observer<*> as? FunctionAdapter)?.functionDelegate
    }



    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

}
