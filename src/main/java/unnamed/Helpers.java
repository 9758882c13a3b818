/*
 * Static helpers for boxed integer addition, three-part concatenation onto a caller's builder, and
 * throwing an IllegalArgumentException built from a message and seven values.
 */
package unnamed;

public final class Helpers {
    public static Integer addBoxed(int value, Integer other) {
        // Unboxing other means a null Integer throws NullPointerException; for example, 2 and 3
        // give 5.
        return (value + other);
    }

    /**
     * Appends to the given builder, so any content it already holds stays at the front of the
     * result.
     */
    public static String concat3(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static void fail(String message, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        builder.append(sixth);
        builder.append(seventh);
        // This helper never returns normally.
        throw new IllegalArgumentException(builder.toString());
    }
}
