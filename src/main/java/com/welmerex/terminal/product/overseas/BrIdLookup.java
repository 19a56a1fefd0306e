/*
 * A static table maps binding ids to names, and it starts with only id 0 mapped to "_all".
 */
package com.welmerex.terminal.product.overseas;

import android.util.SparseArray;

public abstract class BrIdLookup {
  public static final SparseArray<String> brIds = new SparseArray<String>(1);

  static {
    brIds.put(0, "_all");
  }
}
