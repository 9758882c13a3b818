/*
 * Creates two protobuf schema objects once, when the class loads.
 */
package unnamed;

import com.google.protobuf.d0;
import com.google.protobuf.e0;

public final class ProtoSchemaRegistry {
    public static final d0 fullSchema;
    public static final e0 baseSchema;

    static {
        d0 schema;
        // loaded reflectively; stays null when the class cannot be created
        try {
            schema = (d0) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            schema = null;
        }
        // Code reading fullSchema must handle null; baseSchema is always created.
        fullSchema = schema;
        baseSchema = new e0();
    }
}
