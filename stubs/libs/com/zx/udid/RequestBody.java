// Stand-in for the UDID SDK's request body (a plain holder), written for this project.
package com.zx.udid;

public class RequestBody {
    public final MediaType contentType;
    public final byte[] content;
    private RequestBody(MediaType type, byte[] content) { this.contentType = type; this.content = content; }
    public static RequestBody create(MediaType type, String text) { return new RequestBody(type, text.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
