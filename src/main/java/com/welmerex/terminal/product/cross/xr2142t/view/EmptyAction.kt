/*
 * A shared no-op lambda for callers that need an empty () -> Unit.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

val EmptyAction: () -> Unit = {}
