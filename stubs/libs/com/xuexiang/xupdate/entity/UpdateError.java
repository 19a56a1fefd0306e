/*
 * Replacement for the XUpdate library (com.xuexiang.xupdate), written for this project: the
 * library is not served by the registry the build uses. A failure of an update step, by code.
 */
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends RuntimeException {

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Called once when the update code starts. Each error here carries its own text, so there is
     * nothing to prepare from the application's resources.
     */
    public static void init(Context context) {
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + '}';
    }
}
