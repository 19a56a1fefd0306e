/*
 * A set of option values used as a cache key: equality and hash come from the backing map, and
 * updateDiskCacheKey hands each stored option's key bytes and value to that option's updater.
 */
package app.image.cache;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    public final CachedHashCodeArrayMap<Option, Object> values = new CachedHashCodeArrayMap<>();

    public final Object get(Option option) {
        // The containsKey check means a stored null is returned as null; only an option with no
        // entry falls back to its default value.
        return values.containsKey(option) ? values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest diskCacheKey) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object   value  = values.valueAt(i);

            CacheKeyUpdater updater = option.updater;
            // The encoded name is cached on the Option itself, so a shared Option is encoded once
            // for every Options that holds it.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, diskCacheKey);
        }
    }

}
