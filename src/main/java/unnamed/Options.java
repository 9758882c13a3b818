/*
 * Typed option map keyed by OptionKey. getValue falls back to the key's default value.
 * updateDigest writes every entry into a MessageDigest in the map's index order. equals and
 * hashCode delegate to the underlying map.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements DigestUpdatable {
    public final HashCacheMap values = new HashCacheMap();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleMap simpleMap = values;
            if (i < simpleMap.size) {
                OptionKey option = (OptionKey) simpleMap.keyAt(i);
                Object valueAt = values.valueAt(i);
                OptionKey.DigestWriter hasher = option.updater;
                // The key string is encoded once with DigestUpdatable.CHARSET and cached on the
                // key, so later digests reuse the bytes.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(DigestUpdatable.CHARSET);
                }
                // Each key's own DigestWriter decides how its key bytes and value enter the
                // digest.
                hasher.update(option.keyBytes, valueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final <T> T getValue(OptionKey<T> option) {
        SimpleMap simpleMap = values;
        // The check uses containsKey rather than a null test, so a stored null is returned instead
        // of the default.
        if (simpleMap.containsKey(option)) {
            return (T) simpleMap.get(option);
        }
        return option.defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Options)) {
            return false;
        }
        return values.equals(((Options) o).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + '}';
    }
}
