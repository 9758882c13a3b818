/*
 * Process-wide cache of protobuf schemas, keyed by message class. schemaFor returns a cached
 * schema or builds one from the factory's message info. It picks lite or full runtime pieces by
 * whether the class extends GeneratedMessageLite, and by whether the info is ready or must be
 * assembled field by field. Builders on different threads may race, but putIfAbsent keeps the
 * first stored schema, so every caller gets the same instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

    /**
     * The shared instance builds its SchemaFactory as soon as the class is initialised.
     */
    public static final SchemaCache instance = new SchemaCache();

    public final SchemaFactory factory;

    /**
     * Lookups and inserts run concurrently without a lock, and this code only ever adds entries.
     */
    public final ConcurrentHashMap schemaMap = new ConcurrentHashMap<>();

    public final <T> com.google.protobuf.m0<T> schemaFor(Class<T> messageType) {
        com.google.protobuf.v.a(messageType, "messageType");
        com.google.protobuf.m0 schema = (com.google.protobuf.m0) this.schemaMap.get(messageType);
        if (schema == null) {
            SchemaFactory schemaFactory = this.factory;
            schemaFactory.getClass();
            Class<?> generatedMessageClass = com.google.protobuf.n0.a;
            // A class that is not a GeneratedMessageLite is rejected if it also fails to extend
            // generatedMessageV3Class. A null there skips the check.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class<?> generatedMessageV3Class = com.google.protobuf.n0.a;
                if (generatedMessageV3Class != null && !generatedMessageV3Class.isAssignableFrom(messageType)) {
                    Preconditions2.fail("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            ProtoSource messageInfoFor = schemaFactory.messageInfoFactory.messageInfoFor(messageType);
            // Ready message info already carries a payload, so the schema is built straight from
            // it.
            if (messageInfoFor.isReady()) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    schema = new com.google.protobuf.i0<>(com.google.protobuf.n0.c, ExtensionSchemas.liteSchema, messageInfoFor.getPayload());
                } else {
                    com.google.protobuf.r0 unknownFieldSchema = com.google.protobuf.n0.b;
                    com.google.protobuf.p fullExtensionSchema = ExtensionSchemas.fullSchema;
                    // Without a full extension schema, construction stops with an error instead of
                    // returning a schema.
                    if (fullExtensionSchema == null) {
                        CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schema = new com.google.protobuf.i0<>(unknownFieldSchema, fullExtensionSchema, messageInfoFor.getPayload());
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                // Config ordinal 1 gets no extension schema, and every other ordinal gets the lite
                // one.
                if (messageInfoFor.getConfig().ordinal() != 1) {
                    schema = com.google.protobuf.h0.B(messageInfoFor, FieldInfoFactories.liteInfoFactory, com.google.protobuf.z.b, com.google.protobuf.n0.c, ExtensionSchemas.liteSchema, ProtoSchemaRegistry.liteRegistry);
                } else {
                    schema = com.google.protobuf.h0.B(messageInfoFor, FieldInfoFactories.liteInfoFactory, com.google.protobuf.z.b, com.google.protobuf.n0.c, null, ProtoSchemaRegistry.liteRegistry);
                }
            } else if (messageInfoFor.getConfig().ordinal() != 1) {
                FieldInfoFactory fieldInfoFactory = FieldInfoFactories.fullInfoFactory;
                com.google.protobuf.r0 unknownFieldSchema = com.google.protobuf.n0.b;
                com.google.protobuf.p fullExtensionSchema = ExtensionSchemas.fullSchema;
                if (fullExtensionSchema == null) {
                    CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = com.google.protobuf.h0.B(messageInfoFor, fieldInfoFactory, com.google.protobuf.z.a, unknownFieldSchema, fullExtensionSchema, ProtoSchemaRegistry.fullRegistry);
            } else {
                schema = com.google.protobuf.h0.B(messageInfoFor, FieldInfoFactories.fullInfoFactory, com.google.protobuf.z.a, com.google.protobuf.n0.b, null, ProtoSchemaRegistry.fullRegistry);
            }
            // Another thread may have stored a schema meanwhile. Returning that one discards this
            // build and keeps a single schema per class.
            com.google.protobuf.m0 existing = (com.google.protobuf.m0) this.schemaMap.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return schema;
    }

    /**
     * A failure creating the factory is rethrown as the original exception, checked ones included,
     * so creating the shared instance fails with its real cause.
     */
    public SchemaCache() {
        try {
            this.factory = new SchemaFactory();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
