// Stand-in for the UDID SDK's crypto helper, written for this project.
package com.zx.udid;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /** AES-256 key = SHA-256(iv || lid). */
    public static SecretKey deriveKey(byte[] iv, String lid) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(iv);
            return new SecretKeySpec(sha.digest(lid.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    /** AES-GCM (128-bit tag) over text with aad; returns a random 12-byte nonce followed by the ciphertext. */
    public static byte[] encrypt(String text, SecretKey key, String aad) throws Exception {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return ByteBuffer.allocate(12 + sealed.length).put(nonce).put(sealed).array();
    }
}
