package unnamed;

public final class DefaultMessageLite extends AbstractParser2 {
    public DefaultMessageLite() {
        super(rejectConstruction());
    }

    public DefaultMessageLite(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }

    // Always throws, so the no-argument constructor never completes.
    private static GeneratedMessageLite2 rejectConstruction() {
        throw null;
    }
}
