/*
 * Replacement for the XUpdate library (com.xuexiang.xupdate), written for this project: the
 * library is not served by the registry the build uses. How the update prompt looks; the app
 * shows its own dialog, so it sets nothing here.
 */
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
