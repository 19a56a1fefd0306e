/*
 * Network flags plus mutable timeouts, where a bit mask decides which flags override the
 * constructor arguments.
 */
package app.product.action;

public final class NetConfig {
    // 基础配置
    public final boolean enabled;
    public int connectTimeout = 10 * 1000; // 连接超时：10秒
    public int readTimeout = 20 * 1000;    // 读取超时：20秒
    public final boolean followRedirects;
    public final boolean cacheEnabled;

    public final boolean logEnabled;

    public NetConfig() {
        this(31, false, false, false);
    }

    public NetConfig(int mask, boolean enabled, boolean followRedirects, boolean logEnabled) {
        // Bit 1 forces enabled on, bit 2 forces redirects off, bit 8 alone sets caching, bit 16
        // forces logging off. The default mask 31 has all four set, so enabled is true,
        // followRedirects false, cacheEnabled true and logEnabled false whatever is passed.
        this.enabled = (mask & 1) != 0 ? true : enabled;
        this.followRedirects = (mask & 2) != 0 ? false : followRedirects;
        this.cacheEnabled = (mask & 8) != 0;
        this.logEnabled = (mask & 16) != 0 ? false : logEnabled;
    }

}
