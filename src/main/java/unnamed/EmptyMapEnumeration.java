/*
 * Enumeration that reports more elements while its index is below 4, and hands out a fresh empty
 * HashMap on each nextElement call.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class EmptyMapEnumeration implements Enumeration {
    public int index;

    @Override
    public final boolean hasMoreElements() {
        int current = this.index;
        MapScope[] scopes = MapScopes.scopes;
        return current < 4;
    }

    @Override
    public final Object nextElement() {
        this.index++;
        return new HashMap<>();
    }
}
