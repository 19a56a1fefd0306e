/*
 * Declares server and object-storage settings as shared StringPreference constants, each built
 * from a name string and a default string. The basePlatformUrl and userPlatformUrl defaults are
 * identical.
 */
package app.callbacks;

import app.event.StringPreference;

public abstract class ServerConfig {
    public static final StringPreference basePlatformUrl = new StringPreference(
            "BasePlatformUrl",
            "https://home.example/NetworkPlatform/rest/"
    );

    public static final StringPreference userPlatformUrl = new StringPreference(
            "UserPlatformUrl",
            "https://home.example/NetworkPlatform/rest/"
    );

    public static final StringPreference userPlatformHost = new StringPreference(
            "UserPlatformHost",
            ""
    );

    public static final StringPreference ossBucket = new StringPreference(
            "OssBucket",
            "example-bucket"
    );

    public static final StringPreference ossBaseUrl = new StringPreference(
            "OssBaseUrl",
            "https://example-bucket.oss.example"
    );

    public static final StringPreference ossEndpoint = new StringPreference(
            "OssEndpoint",
            "https://oss-cn-hangzhou.aliyuncs.com"
    );

    public static final StringPreference lastPlatformUrl = new StringPreference(
            "LastPlatformUrl",
            ""
    );
}
