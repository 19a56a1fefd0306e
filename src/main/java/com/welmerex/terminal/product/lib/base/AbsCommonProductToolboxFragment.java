/*
 * Adds nothing to AbsProductToolboxFragment and is a further abstract base for toolbox tab pages.
 */
package com.welmerex.terminal.product.lib.base;

public abstract class AbsCommonProductToolboxFragment extends AbsProductToolboxFragment {
}
