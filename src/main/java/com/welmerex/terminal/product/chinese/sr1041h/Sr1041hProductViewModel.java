/*
 * A final BaseProductViewModel subclass that adds no members or overrides.
 */
package com.welmerex.terminal.product.chinese.sr1041h;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class Sr1041hProductViewModel extends BaseProductViewModel {
}
