/*
 * Protobuf-lite message with two string fields, name and value, both defaulting to "". Its static
 * block creates and registers the shared default instance.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite2 implements LiteMessageOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        GeneratedMessageLite2.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The method number is shifted down by one before matching, so i = 4 gives 3 and returns a
        // new empty message. Unlisted numbers return null.
        int iOrdinal = i - 1;
        if (iOrdinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (iOrdinal == 3) {
            return new StringPairMessage();
        }
        if (iOrdinal == 4) {
            return new StringPairMessageBuilder(DEFAULT_INSTANCE);
        }
        if (iOrdinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (iOrdinal != 6) {
            return null;
        }
        return GeneratedMessageLite2.parserFor(StringPairMessage.class);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }
}
