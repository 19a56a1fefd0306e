/*
 * Adds nothing to AbsProductSettingsFragment and is a further abstract base for settings tab
 * pages.
 */
package com.welmerex.terminal.product.lib.base;

public abstract class AbsCommonProductSettingsFragment extends AbsProductSettingsFragment {
}
