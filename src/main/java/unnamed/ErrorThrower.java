/*
 * Builds a message from the prefix and three values, appends a closing parenthesis, and always
 * throws it as FormattedException. The method never returns normally.
 */
package unnamed;

public final class ErrorThrower {

    public static void throwFormatted(String prefix, Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(')');
        throw new FormattedException(builder.toString());
    }
}
