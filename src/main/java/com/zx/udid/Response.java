/*
 * Holds an HTTP response built through the nested Builder, whose build step rejects a missing
 * request, a missing message or a negative status code before the constructor runs. Both the
 * constructor and the copying Builder constructor put the headers into a new map, so later changes
 * to one builder's map do not reach a built response; the value lists themselves stay shared. The
 * header method joins all values for one name, and close hands off to the body.
 */
package com.zx.udid;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response implements Closeable {
    public final Request request;
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final ResponseBody body;
    public Response(Builder builder) {
        request=builder.request;
        code=builder.code;
        message=builder.message;
        headers=new HashMap<>(builder.headers);
        body=builder.body;
    }

    /**
     * Returns header values associated with the specified name, {@code null} if no header found.
     * @param name the header name
     * @return a String representing the header values separated by ;
     */
    public String header(String name){
        // Lookup is by exact key, so a name that differs only in letter case finds nothing and
        // returns null.
        List<String> headerValues = headers.get(name);
        if (headerValues == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (String headerValue : headerValues) {
            result.append(headerValue).append("; ");
        }
        // Drops the trailing "; " left by the loop, so ["a", "b"] gives "a; b". This assumes the
        // list holds at least one value.
        result.delete(result.length() - 2, result.length());
        return result.toString();
    }

    /**
     * Closes this, freeing any resources held by this object
     */
    @Override
    public void close() {
        // A response without a body cannot be closed and throws here.
        if (body == null) {
            throw new IllegalStateException("response is not eligible for a body " +
                    "and must not be closed");
        }
        body.close();
    }

    public static class Builder{
        public Request request;
        /**
         * A code of -1 means the code was never set, and build rejects it.
         */
        public int code = -1;
        public String message;
        public Map<String, List<String>> headers;
        public ResponseBody body;

        public Builder() {
            this.headers = new HashMap<>();
        }
        public Response build(){
            if (request == null) {
                throw new IllegalStateException("request == null");
            }
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            if (message == null) {
                throw new IllegalStateException("message == null");
            }
            return new Response(this);
        }
        public Builder(Response response) {
            request = response.request;
            code = response.code;
            message = response.message;
            // The header map is copied but the body is shared, so the new builder and the source
            // response refer to the same body.
            headers = new HashMap<String, List<String>>(response.headers);
            body = response.body;
        }


    }
}
