// Stand-in for the UDID SDK's HTTP request (a plain holder), written for this project.
package com.zx.udid;

import java.util.HashMap;

public class Request {
    public final String url, method;
    public final HashMap<String, String> headers;
    public final RequestBody body;
    public final Object tag;
    public Request(Builder b) { url = b.url; method = b.method; headers = new HashMap<>(b.headers); body = b.body; tag = b.tag; }
    public static class Builder {
        public final HashMap<String, String> headers = new HashMap<>();
        public String url, method = "GET";
        public RequestBody body;
        public Object tag;
        public Builder url(String url) { this.url = url; return this; }
    }
}
