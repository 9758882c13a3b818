/*
 * Joins two strings around one separator, e.g. '/', "a", "b" gives "a/b".
 */
package unnamed;

public final class CharSeparatedConcat {
    static public String joinWith(char separator, String first, String second) {
        return first + separator + second;
    }
}
