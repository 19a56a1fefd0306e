/*
 * Holds the FileProvider authority, built once at class load from the app's package name.
 */
package app.event;

import com.eltetor.app.core.base.BaseApplication;

public abstract class FileProviderAuthority {
    public static final String authority;

    static {
        authority = BaseApplication.instance.getPackageName() + ".fileprovider";
    }
}
