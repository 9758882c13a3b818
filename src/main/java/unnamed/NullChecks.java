package unnamed;

/**
 * Throws a NullPointerException if any of the arguments is null.
 */
public final class NullChecks {

    public static void requireNonNulls(String tag, String action, String level) {
        tag.getClass();
        action.getClass();
        level.getClass();
    }

    /** Throws a NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
