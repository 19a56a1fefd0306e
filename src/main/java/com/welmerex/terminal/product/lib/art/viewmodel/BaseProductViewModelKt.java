/*
 * Holds the shared FunctionFlag key as a public string constant.
 */
package com.welmerex.terminal.product.lib.art.viewmodel;

public final class BaseProductViewModelKt {
	public static final String KEY_Function_Flag = "FunctionFlag";
}
