/*
 * BiConsumer that stores each string value under its string key as an immutable one-element list,
 * replacing any earlier list for that key. For example, ("a", "x") stores ["x"].
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

public final class SingletonListCollector implements BiConsumer {
    public final HashMap map;

    public SingletonListCollector(HashMap map) {
        this.map = map;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        String key = (String) obj;
        List list = Collections.singletonList((String) obj2);
        this.map.put(key, list);
    }
}
