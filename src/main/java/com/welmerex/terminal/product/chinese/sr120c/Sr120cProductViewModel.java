/*
 * A final BaseProductViewModel subclass with no added members or overrides.
 */
package com.welmerex.terminal.product.chinese.sr120c;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class Sr120cProductViewModel extends BaseProductViewModel {
}
