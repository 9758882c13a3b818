/*
 * Protobuf-lite message holding one int field that maps to Status2. A shared default instance is
 * created and registered in the static block. The runtime reaches the builder, parser and default
 * instance through dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite2 implements MessageSupplier {
    /**
     * Created once in the static initializer and returned by the default-instance case of the
     * switch.
     */
    private static final ProtoMessage defaultInstance;
    private int number_;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        GeneratedMessageLite2.h(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Dispatches on the requested operation; unknown operations yield null.
        switch (n - 1) {
            default:
                return null;
            case 3:
                return new ProtoMessage();
            case 6:
                return GeneratedMessageLite2.f(ProtoMessage.class);
            case 2:
                return new q6n(defaultInstance, "", new Object[]{""});
            case 5:
                return defaultInstance;
            case 4:
                return new Builder(defaultInstance);
        }
    }

    public final Status2 getStatus() {
        // Example: number_ starts at 0, and any number that Status2.fromNumber doesn't map comes
        // back as UNRECOGNIZED rather than null.
        Status2 status = Status2.fromNumber(this.number_);
        if (status == null) {
            status = Status2.UNRECOGNIZED;
        }
        return status;
    }
}
