/*
 * Appends two values to the caller's builder and throws a DateTimeException with the combined
 * text, so it never returns normally.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class ExceptionThrower4 {
    public static void throwWithMessage(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new DateTimeException(message);
    }
}
