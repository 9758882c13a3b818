/*
 * A concrete AbstractParser2 bound to the prototype it receives; it adds nothing beyond the
 * superclass.
 */
package unnamed;

public final class ProtoBytesParserImpl extends AbstractParser2 {
    public ProtoBytesParserImpl(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
