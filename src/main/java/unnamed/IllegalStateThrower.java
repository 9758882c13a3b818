/*
 * Throws IllegalStateException whose message is message followed by code. For example, "size " and
 * 4 give "size 4".
 */
package unnamed;

public final class IllegalStateThrower {
    public static void throwWithMessage(int code, String message) {
        String text = new StringBuilder(message).append(
                        code).toString();
        throw new IllegalStateException(text.toString());
    }
}
