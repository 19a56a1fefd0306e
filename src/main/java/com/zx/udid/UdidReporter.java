/*
 * Sends a JSON report, encrypted with a fresh per-request key, to one fixed endpoint and then
 * checks the answer. uploadConfig calls newEncodedIv and then encryptReport; the order matters
 * because encryptReport reads the static secretKey that newEncodedIv has just replaced. The IV
 * goes out Base64-encoded in the headers, and the encrypted report is sent as the body.
 * checkResponse accepts only status 200 with a body that parses as JSON.
 */
package com.zx.udid;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class UdidReporter {
    public static final SecureRandom random = new SecureRandom();
    public static byte[] iv;
    public static SecretKey secretKey;


    public static void checkResponse(Response response) throws Exception {
        if (response.code != 200) {
            // If an error header is absent, header returns null and the message shows the text
            // "null".
            String errCode = response.header("Udid-Error-Code");
            String errMsg = response.header("Udid-Error-Message");
            throw new RuntimeException("response errCode: " + errCode + ", errMsg: " + errMsg);
        }
        String responseStr = response.body.string();
        // Parsed only so that a malformed body throws
        new JSONObject(responseStr);
        Logger2.log(responseStr);
    }

    /**
     * Config report to the server
     * @param data The JSONObject to report
     */
    public static void uploadConfig(JSONObject data) {
        // Failures are only logged
        try {
            Request.Builder builder = new Request.Builder();
            HashMap<String, String> headers;
            String encryptedBody;
            // This locks the same monitor as the static synchronized newEncodedIv, so no other
            // upload can replace iv or secretKey between building the headers and encrypting the
            // body.
            synchronized (UdidReporter.class) {
                headers = ClientConfig.buildHeaders(newEncodedIv());
                encryptedBody = encryptReport(data);
            }
            // Clearing first makes sure only the headers from ClientConfig are sent.
            builder.headers.clear();
            builder.headers.putAll(headers);
            Request.Builder urlBuilder = builder.url("https://udid-config.example/sdk/ext/aconfig");
            urlBuilder.method = "POST";
            urlBuilder.body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedBody);
            urlBuilder.tag = "aconfigRequest get api";
            HttpClient client = ClientConfig.httpClient;
            Request request = new Request(builder);
            Response response = new HttpCall(client, request).execute();
            checkResponse(response);
        } catch (Throwable e) {
            Logger2.log(e);
        }
    }

    public synchronized static String newEncodedIv() {
        // Generate a new IV and derive the session key from it
        iv = new byte[16];
        random.nextBytes(iv);
        // The key depends on both the new IV and the LID value, so each call gives a new key.
        secretKey = CryptoUtil.deriveKey(iv, IdProvider.get(IdProvider.LID));
        // NO_WRAP leaves out line breaks, so the encoded IV fits on one header line.
        return new String(Base64.encode(iv, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String encryptReport(JSONObject report) throws Exception {
        JSONObject jsonObject = new JSONObject();
        JSONObject ctx = new JSONObject();
        ctx.put("lid", IdProvider.get(IdProvider.LID));
        ctx.put("zid", IdProvider.ZID);
        jsonObject.put("ctx", ctx);
        jsonObject.put("deviceInfo", ClientConfig.deviceInfo());
        jsonObject.put("report", report);
        // The result is encrypted with whatever secretKey the last newEncodedIv call stored, so
        // callers outside uploadConfig must call newEncodedIv first.
        byte[] encrypt = CryptoUtil.encrypt(jsonObject.toString(), secretKey, "UDID_ENC_AUTHTAG");
        return new String(Base64.encode(encrypt, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
