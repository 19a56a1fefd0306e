/*
 * Gives the int IDs of the app's two font resources, which are read with ResourcesCompat.getFont.
 */
package com.welmerex.terminal.device;

public final class R$font {
    public static int alibaba_pu_hui_ti_heavy = 0x7f090000;
    public static int din_bold = 0x7f090001;

    private R$font() {}
}
