/*
 * Reuses DevicesViewModel unchanged, including the shared topology stream.
 */
package com.welmerex.terminal.product.overseas.viewmodel;

public final class PonDevicesViewModel extends DevicesViewModel {
}
