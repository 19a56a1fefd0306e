package com.eltetor.signature.fiberhomelib;

public final class WelmeRexNativeLib {
    // Loads the 'fiberhomelib' native library.
    static {
        // Runs once on first use of the class; if the library is absent, loading throws
        // UnsatisfiedLinkError.
        System.loadLibrary("fiberhomelib");
    }

    /**
     * A native method that is implemented by the 'fiberhomelib' native library,
     * which is packaged with this application.
     */
    public final native String getPrivateKey();
    public final native String getPublicKey();
    public final native boolean checkCopyrightedSoftware(String apkPath);

    public final static WelmeRexNativeLib INSTANCE = new WelmeRexNativeLib();
}
