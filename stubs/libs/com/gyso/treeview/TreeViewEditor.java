/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Handed out by GysoTreeView.getEditor();
 * the app edits no tree through it, so it offers nothing yet.
 */
package com.gyso.treeview;

public class TreeViewEditor {

    TreeViewEditor() {
    }
}
