/*
 * Renders a map as {k1=v1, k2=v2} in the map's iteration order; an empty map gives {}.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapFormatter {
    public static String mapToString(Map map) {
        int size = map.size();
        ywn.b(size, "size");
        // The initial capacity allows 8 chars per entry and is capped at 2^30; the long multiply
        // keeps a huge size from overflowing int. A 3-entry map starts with 24.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        Iterator it = map.entrySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }
}
