/*
 * Interface for turning a parameter map into a signature string; signing may fail with I/O,
 * key-management, algorithm or JSON errors.
 */
package app.product.action;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.json.JSONException;

public interface ParamSigner {
    public String sign(Map params)throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException;
}
