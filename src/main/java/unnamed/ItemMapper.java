/*
 * Adapts ItemMapping.map to Function, casting every input to RawItem.
 */
package unnamed;

import java.util.function.Function;

public final class ItemMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ItemMapping.map((RawItem) obj);
    }
}
