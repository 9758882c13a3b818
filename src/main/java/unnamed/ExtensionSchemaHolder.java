package unnamed;

public final class ExtensionSchemaHolder {
    public static final com.google.protobuf.q LITE_SCHEMA = new com.google.protobuf.q();
    /**
     * Null when the full runtime class is absent or cannot be built, so users must handle a null
     * schema.
     */
    public static final com.google.protobuf.p<?> FULL_SCHEMA = loadSchemaForFullRuntime();

    // The full schema is only present when the full protobuf runtime is on the classpath
    private static com.google.protobuf.p<?> loadSchemaForFullRuntime() {
        try {
            return (com.google.protobuf.p) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            return null;
        }
    }
}
