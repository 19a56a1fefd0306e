// Stand-in for the UDID SDK's client configuration, written for this project.
package com.zx.udid;

import android.os.Build;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {
    public static HttpClient httpClient = new HttpClient();
    public static HashMap<String, String> buildHeaders(String encodedIv) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Udid-Iv", encodedIv);
        return headers;
    }
    public static JSONObject deviceInfo() throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("sdkInt", Build.VERSION.SDK_INT);
    }
}
