/*
 * Replacement for the RxPermissions library (com.tbruyelle.rxpermissions3), written for this
 * project: the library is not served by the registry the build uses. The answer to one request.
 */
package com.tbruyelle.rxpermissions3;

public final class Permission {
    /** The permission names, joined with ", " when one answer stands for several. */
    public final String name;
    /** True when every permission asked for is granted. */
    public final boolean granted;
    /** True when one denied permission may still be asked again with an explanation. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
