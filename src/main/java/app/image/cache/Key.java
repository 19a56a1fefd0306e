/*
 * Interface for cache keys compared by equals and hashCode that also write their identity into a
 * MessageDigest.
 */
package app.image.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    boolean equals(Object o);

    int hashCode();

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

}
