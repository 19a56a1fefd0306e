/*
 * Replacement for the XUpdate library (com.xuexiang.xupdate), written for this project: the
 * library is not served by the registry the build uses. Facts about a downloaded file for its
 * installation to check; the app gives none.
 */
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
}
