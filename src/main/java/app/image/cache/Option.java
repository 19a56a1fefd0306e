/*
 * A named option with a default value and an updater that writes it into a disk-cache key.
 * Equality and hash rest on the key string alone, so two options with one name but different
 * defaults or updaters count as the same map entry.
 */
package app.image.cache;

import android.text.TextUtils;

import app.about.Helpers;
import app.protocol.MultiRoleHelper;

public final class Option {

    public static final MultiRoleHelper defaultUpdater = new MultiRoleHelper(24);

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;

    /**
     * Filled lazily by Options.updateDiskCacheKey with the key's UTF-8 bytes; volatile so a filled
     * array is visible to other threads.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Argument order is value first, key second, the reverse of the constructor.
     */
    public static Option of(Object value, String key) {

        return new Option(key, value, defaultUpdater);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("Option{key='"), key, "'}");
    }

}
