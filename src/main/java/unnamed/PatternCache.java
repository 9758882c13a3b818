/*
 * Memoises compiled regular expressions by source string in an access-ordered LruMap, compiling on
 * a miss.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternCache {

    public final Holder<String, Pattern> cache;

    public PatternCache() {
        Holder<String, Pattern> holder = new Holder<>();
        holder.map = new LruMap(134, 0.75F, true);
        cache = holder;
    }

    public final Pattern getOrCompile(String str) {
        Object cached;
        synchronized (cache) {
            cached = cache.map.get(str);
        }
        Pattern pattern = (Pattern) cached;
        // Lookup and insert take the lock separately, so two threads that miss together each
        // compile the pattern and the later put replaces the earlier.
        if (pattern == null) {
            pattern = Pattern.compile(str);
            synchronized (cache) {
                cache.map.put(str, pattern);
            }
        }
        return pattern;
    }

    public static final class Holder<K, V> {

        public LruMap map;
    }
}
