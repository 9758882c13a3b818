/*
 * Parser built around the GeneratedMessageLite2 instance given to AbstractParser2. Only the
 * one-argument constructor can complete construction.
 */
package unnamed;

public final class FallbackStateAdapter extends AbstractParser2 {
    public FallbackStateAdapter(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    // This constructor always throws a NullPointerException.
    public FallbackStateAdapter() {
        this(unreachable());
    }

    private static GeneratedMessageLite2 unreachable() {
        throw null;
    }
}
