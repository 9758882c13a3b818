/*
 * Wraps a message and cause in an IllegalStateException and always throws it.
 */
package unnamed;

public final class ExceptionThrower2 {
    public static void fail(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
