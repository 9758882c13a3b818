/*
 * Consumer that empties whatever Map it receives; any other object throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class MapClearer implements Consumer {
    @Override
    public final void accept(Object target) {
        Map map = (Map)target;
        map.clear();
    }
}
