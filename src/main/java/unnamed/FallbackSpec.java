package unnamed;

public final class FallbackSpec extends AbstractParser2 {
    // Not meant to be used; always fails.
    public FallbackSpec() {
        super(null);
        throw null;
    }

    /**
     * This is the usable constructor; it forwards the message to the parent.
     */
    public FallbackSpec(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
