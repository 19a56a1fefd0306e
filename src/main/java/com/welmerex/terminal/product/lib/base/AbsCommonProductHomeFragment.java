/*
 * Adds nothing to AbsProductHomeFragment and is a further abstract base for home tab pages.
 */
package com.welmerex.terminal.product.lib.base;

public abstract class AbsCommonProductHomeFragment extends AbsProductHomeFragment {
}
