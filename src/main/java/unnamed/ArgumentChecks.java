package unnamed;

public final class ArgumentChecks {
    /**
     * Always throws. The message is both arguments' string forms concatenated, with "null" for
     * null.
     */
    public static void throwIllegalArgument(Object obj, Object obj2) {
        String message = "" + obj + obj2;
        throw new IllegalArgumentException(message);
    }

    /** Always throws, with message as the exception's message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
