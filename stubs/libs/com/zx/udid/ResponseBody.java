// Stand-in for the UDID SDK's response body (a plain holder), written for this project.
package com.zx.udid;

public class ResponseBody implements java.io.Closeable {
    private final byte[] bytes;
    public ResponseBody(byte[] bytes) { this.bytes = bytes; }
    public String string() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
    @Override public void close() { }
}
