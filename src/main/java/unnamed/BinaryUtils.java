/*
 * Static helpers for hash mixing and for raising errors: one folds a long into a running hash, and
 * the other two build or take a message and throw.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class BinaryUtils {

    public static int combineHash(int previousHash, int multiplier, long value) {
        // Example: previousHash 3, multiplier 31 and value 2 give 31 * (3 + 2) = 155, since
        // Long.hashCode(2) is 2.
        return multiplier * (previousHash + Long.hashCode(value));
    }
    public static void throwError(String message) throws zzaeh {
        throw new zzaeh(message);
    }

    public static void throwIllegalArgument(String fieldName, long duration, Object owner) {
        // The three parts are joined with no separator, so "x", 5, "y" give the message "x5y".
        String msg = new StringBuilder(fieldName)
                .append(duration)
                .append(owner)
                .toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
