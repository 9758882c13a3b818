/*
 * Passes the given message object straight to the parent parser constructor.
 */
package unnamed;

public final class DelegateWrapper extends AbstractParser2 {
    public DelegateWrapper(GeneratedMessageLite2 obj) {
        super(obj);
    }
}
