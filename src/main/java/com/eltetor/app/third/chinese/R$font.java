/*
 * Maps two font names to integer IDs, 0x7f090000 and 0x7f090001.
 */
package com.eltetor.app.third.chinese;

public final class R$font {
    public static int alibaba_pu_hui_ti_heavy = 0x7f090000;
    public static int din_bold = 0x7f090001;
    private R$font() {
    }
}
