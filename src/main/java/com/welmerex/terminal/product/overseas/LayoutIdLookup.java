/*
 * A static table from layout tag to layout id, created empty. getLayoutId reads it.
 */
package com.welmerex.terminal.product.overseas;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
