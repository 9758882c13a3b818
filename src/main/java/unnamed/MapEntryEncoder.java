/*
 * Encodes a map entry as two fields, writing the key under FieldDescriptors.KEY and then the value
 * under FieldDescriptors.VALUE.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ProtoEncoder {
    /**
     * o must be the map entry and o2 the FieldWriter; if they are swapped, the casts throw.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((FieldWriter)o2).add(FieldDescriptors.KEY, ((Map.Entry)o).getKey());
        ((FieldWriter)o2).add(FieldDescriptors.VALUE, ((Map.Entry)o).getValue());
    }
}
