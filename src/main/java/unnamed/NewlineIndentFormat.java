/*
 * Immutable whitespace settings: a newline string, an indent string and a wrap flag, with EMPTY
 * holding empty strings and no wrapping.
 */
package unnamed;

public final class NewlineIndentFormat {
    public static final NewlineIndentFormat EMPTY = new NewlineIndentFormat("", "", false);
    public final String newline;
    public final String indent;
    public final boolean wrapLines;

    static {
        new NewlineIndentFormat("\n", "  ", true);
    }

    public NewlineIndentFormat(String newline, String indent, boolean wrapLines) {
        // Both patterns accept the empty string; "\r\n" passes, while " \n" fails and aborts
        // construction.
        if (!newline.matches("[\r\n]*")) {
            Preconditions2.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Preconditions2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.wrapLines = wrapLines;
    }
}
