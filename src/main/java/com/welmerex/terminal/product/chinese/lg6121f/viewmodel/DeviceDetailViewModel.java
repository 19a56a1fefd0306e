/*
 * Reuses BaseProductViewModel unchanged and declares no members of its own.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class DeviceDetailViewModel extends BaseProductViewModel {
}
