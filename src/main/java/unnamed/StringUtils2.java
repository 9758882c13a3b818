/*
 * Joins the two strings in order. A null first string throws NullPointerException, and a null
 * second one appends "null".
 */
package unnamed;

public final class StringUtils2 {
    public static String concat(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }
}
