/*
 * Throws an EOFException from a method that declares no checked exceptions, by passing it through
 * a generic rethrow helper.
 */
package unnamed;

import java.io.EOFException;

public final class CheckedExceptionThrower {

    public static void throwEOFException() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
