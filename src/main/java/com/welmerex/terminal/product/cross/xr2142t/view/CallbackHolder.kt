package com.welmerex.terminal.product.cross.xr2142t.view

/**
 * Holds a callback; ActivityActionLambda runs it for an action code it has no case of its own for.
 */
class CallbackHolder(@JvmField val mCallback: () -> Unit)
