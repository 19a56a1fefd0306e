// Stand-in for the UDID SDK's HTTP client (its timeouts), written for this project.
package com.zx.udid;

public class HttpClient {
    public int timeoutMs = 10000;
}
