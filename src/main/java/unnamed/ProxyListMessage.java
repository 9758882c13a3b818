/*
 * Lite protobuf message with one repeated field, proxies_, holding ProxyEntry values and starting
 * as the shared empty list. dynamicMethod serves the runtime's requests. The parser is created
 * lazily once and then shared.
 */
package unnamed;

/**
 * Protobuf-lite message holding a repeated list of proxies.
 */
public final class ProxyListMessage extends LiteMessage<ProxyListMessage, ProxyListBuilder> implements LiteMessageOrBuilder {

    private static final ProxyListMessage DEFAULT_INSTANCE = new ProxyListMessage();

    static {
        LiteMessage.registerDefaultInstance(ProxyListMessage.class, DEFAULT_INSTANCE);
    }

    private ProtobufList<ProxyEntry> proxies_ = ArrayProtobufList.EMPTY;

    public static final int PROXIES_FIELD_NUMBER = 1;
    private static volatile MessageParser<ProxyListMessage> PARSER;

    @Override
    public final Object dynamicMethod(int operation) {
        switch(operation - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The schema info names the proxies_ field and its element class, ProxyEntry.
                Object[] objects = {"proxies_", ProxyEntry.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProxyListMessage();
            case 4:
                return new ProxyListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<ProxyListMessage> parser = PARSER;
                // Double-checked: the volatile PARSER is read without the lock, then re-read under
                // the class lock, so concurrent first callers create only one DefaultParser.
                if (parser == null) {
                    MessageParser localParser;
                    synchronized (ProxyListMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            default:
                // Any other operation throws a NullPointerException, which is what throwing null
                // does.
                throw null;
        }
    }
}
