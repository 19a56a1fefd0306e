package com.welmerex.terminal.base.router;

/**
 * Describe：Class of path constants for the Third-party
 */
public final class ThirdRouter {

    /**
     * Compile-time constant, inlined by callers, so a changed path needs callers rebuilt.
     */
    public static final String sThirdProvider = "/third/third-provider";

    /**
     * Single shared instance; the private constructor blocks any other.
     */
    public static final ThirdRouter INSTANCE = new ThirdRouter();

    private ThirdRouter() {
    }

}
