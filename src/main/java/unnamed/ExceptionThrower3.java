/*
 * Always throws a RuntimeException whose message is the given text followed by the value, with the
 * given cause attached.
 */
package unnamed;

public final class ExceptionThrower3 {
    public static void throwWithMessage(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }
}
