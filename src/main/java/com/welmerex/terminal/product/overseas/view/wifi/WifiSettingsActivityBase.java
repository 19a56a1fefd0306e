/*
 * Base type joining SupportKeyboardActivity with ActivityContract; it declares no members of its
 * own.
 */
package com.welmerex.terminal.product.overseas.view.wifi;

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity;

import contract.ActivityContract;

public abstract class WifiSettingsActivityBase extends SupportKeyboardActivity implements ActivityContract {
}
