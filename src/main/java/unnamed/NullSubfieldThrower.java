package unnamed;

/**
 * Always throws an IllegalStateException naming the subfield and its value. For example, (64, 3,
 * x) gives "Source subfield 3 is present but null: x". capacity only sizes the StringBuilder.
 */
public final class NullSubfieldThrower {
    public static void throwSubfieldNullError(int capacity, int subfield, Object object) {
        throw new IllegalStateException(new StringBuilder(capacity).append((Object) "Source subfield "
                ).append(subfield).append((Object) " is present but null: ").append(object).toString());
    }
}
