package unnamed;

/**
 * Parser subclass that passes the given message straight to its superclass constructor.
 */
public final class ReadOnlyFieldSet extends AbstractParser2 {
    public ReadOnlyFieldSet(GeneratedMessageLite2 messageLite) {
        super(messageLite);
    }
}
