// Stand-in for the UDID SDK's media type (a plain holder), written for this project.
package com.zx.udid;

public class MediaType {
    private final String value;
    private MediaType(String value) { this.value = value; }
    public static MediaType parse(String value) { return new MediaType(value); }
    @Override public String toString() { return value; }
}
