package unnamed;

public final class DefaultResultStub extends AbstractParser2 {
    public DefaultResultStub() {
        super(unsupportedInstance());
    }

    /**
     * The usable constructor; defaultInstance goes straight to the superclass.
     */
    public DefaultResultStub(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }

    // The no-argument constructor is not usable: it always throws before reaching the superclass.
    private static GeneratedMessageLite2 unsupportedInstance() {
        throw null;
    }
}
