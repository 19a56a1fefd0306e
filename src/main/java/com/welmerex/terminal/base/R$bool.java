/*
 * Integer IDs of boolean resources in the 0x7F05 block, numbered 0x0000 to 0x0002 by name.
 */
package com.welmerex.terminal.base;

public final class R$bool {
  public static int abc_action_bar_embed_tabs=0x7F050000;
  public static int abc_config_actionMenuItemAllCaps=0x7F050001;
  public static int mtrl_btn_textappearance_all_caps=0x7F050002;
  private R$bool() {}
}
