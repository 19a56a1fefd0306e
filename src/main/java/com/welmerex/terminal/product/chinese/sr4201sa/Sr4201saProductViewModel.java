/*
 * Product view model that keeps the base class's behaviour unchanged.
 */
package com.welmerex.terminal.product.chinese.sr4201sa;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class Sr4201saProductViewModel extends BaseProductViewModel {
}
