package unnamed;

public final class CharSeparatedConcat {
    static public String joinWith(char c, String str, String str2) {
        // Example: joinWith('.', "a", "b") gives "a.b"; a null string becomes "null".
        return str + c + str2;
    }
}
