/*
 * Holds three consecutive integer identifiers for boolean resources, starting at 2131034112, in a
 * final class with a private constructor.
 */
package com.eltetor.app.third.chinese;

public final class R$bool
{
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int mtrl_btn_textappearance_all_caps = 2131034114;
    
    private R$bool() {
    }
}
