/*
 * Collects ints in a list capped at 256 entries; tryAdd runs the size check and the add under one
 * lock, so concurrent callers cannot push it past the cap.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedIntPool {

    public final ArrayList pool = new ArrayList(1);

    public final boolean tryAdd(int value) {
        synchronized (this) {
            if (this.pool.size() >= 256) {
                return false;
            }
            this.pool.add(Integer.valueOf(value));
            return true;
        }
    }
}
