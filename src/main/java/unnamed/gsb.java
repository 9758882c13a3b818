/*
 * A size-bounded LRU cache. b is the maximum total size, c is the current total, b(value) gives
 * each entry's size (1 by default), and c(key, value) is a hook called for removed or replaced
 * values. d stores, a reads and e evicts; all three hold the cache's lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class gsb<T, Y> {
    // Access-ordered map, so iteration starts at the least recently used entry
    public final LinkedHashMap<T, a<Y>> a_4 = new LinkedHashMap<>(100, 0.75f, true);
    public final long b;
    public long c;

    public static final class a<Y> {
        public final Y a;
        public final int b;

        public a(Y a, int b) {
            this.a = a;
            this.b = b;
        }
    }

    public gsb(long b) {
        this.b = b;
    }

    public final synchronized Y a(T key) {
        a<Y> entry;
        entry = this.a_4.get(key);
        return entry != null ? entry.a : null;
    }

    public int b(Y value) {
        return 1;
    }

    public void c(T key, Y value) {
    }

    public final synchronized Y d(T key, Y value) {
        a<Y> previous;
        int size = b(value);
        long itemSize = size;
        long maxSize = this.b;
        // An item whose size reaches the maximum is never stored, and its value goes straight to
        // the hook.
        if (itemSize >= maxSize) {
            c(key, value);
            return null;
        }
        if (value != null) {
            this.c += itemSize;
        }
        previous = this.a_4.put(key, value == null ? null : new a<>(value, size));
        if (previous != null) {
            this.c -= previous.b;
            // Replacing a value with an equal one skips the hook.
            if (!previous.a.equals(value)) {
                c(key, previous.a);
            }
        }
        e(this.b);
        return previous != null ? previous.a : null;
    }

    public final synchronized void e(long maxSize) {
        // Evicts from the least recently used end: with b = 3 and unit sizes, inserting keys 1 to
        // 4 evicts key 1, unless key 1 was read after key 2 was written.
        while (this.c > maxSize) {
            Iterator<Map.Entry<T, a<Y>>> it = this.a_4.entrySet().iterator();
            Map.Entry<T, a<Y>> next = it.next();
            a<Y> value = next.getValue();
            this.c -= value.b;
            T key = next.getKey();
            it.remove();
            c(key, value.a);
        }
    }
}
