/*
 * Interface for folding one option's key bytes and value into a disk-cache digest.
 */
package app.image.cache;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
