/*
 * Stand-in for a Getui push SDK internal callback (com.igexin.c.a.c.a.c), written for this
 * project. Only androidx/profileinstaller/SharedHelpers.kt names it: it is handed a text.
 */
package com.igexin.c.a.c.a;

public interface c {
    void a(String text);
}
