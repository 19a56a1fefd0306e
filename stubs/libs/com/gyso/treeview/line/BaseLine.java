/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Draws the line from a parent node to a
 * child node.
 */
package com.gyso.treeview.line;

import com.gyso.treeview.adapter.DrawInfo;

public abstract class BaseLine {

    public abstract void draw(DrawInfo drawInfo);
}
