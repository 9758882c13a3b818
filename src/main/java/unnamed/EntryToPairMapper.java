/*
 * Maps a map entry to a KeyValuePair by casting its key to String and its value to RawItem; an
 * entry of any other types throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class EntryToPairMapper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        String key = (String) entry.getKey();
        return new KeyValuePair(key, (RawItem) entry.getValue());
    }
}
