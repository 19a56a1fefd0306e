// Stand-in for the UDID SDK's HTTP call, written for this project.
package com.zx.udid;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HttpCall {
    private final HttpClient client;
    private final Request request;
    public HttpCall(HttpClient client, Request request) { this.client = client; this.request = request; }
    /** Sends the request over HttpURLConnection and reads the whole answer. */
    public Response execute() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            conn.setConnectTimeout(client.timeoutMs);
            conn.setReadTimeout(client.timeoutMs);
            conn.setRequestMethod(request.method);
            request.headers.forEach(conn::setRequestProperty);
            if (request.body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", String.valueOf(request.body.contentType));
                conn.getOutputStream().write(request.body.content);
            }
            Response.Builder b = new Response.Builder();
            b.request = request;
            b.code = conn.getResponseCode();
            b.message = String.valueOf(conn.getResponseMessage());
            b.headers = new HashMap<>(conn.getHeaderFields());
            InputStream in = b.code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            b.body = new ResponseBody(bytes.toByteArray());
            return b.build();
        } finally { conn.disconnect(); }
    }
}
