/*
 * Message class with a shared default instance registered at class load, from which newBuilder
 * creates builders. Each setter stores one field and sets its own bit in bitField0_. All setters
 * but setSourceLogin first reject null through getClass, which throws before any state changes.
 */
package unnamed;

public final class LoginRequest extends GeneratedMessageLite2 implements MessageSupplier {
    private static final LoginRequest DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 is device id, 2 is token, 4 is email, 8 is source and 128 is method.
     */
    private int bitField0_;
    private ProfileSettingsMessage method_;
    private String deviceId_ = "";
    private String token_ = "";
    private String email_ = "";
    private String source_ = "";

    static {
        LoginRequest instance = new LoginRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(LoginRequest.class, instance);
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEmail(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.email_ = str;
    }

    public final void setSourceLogin(String string) {
        this.bitField0_ |= 8;
        this.source_ = "login";
    }

    public final void setMethod(ProfileSettingsMessage consentType) {
        consentType.getClass();
        this.method_ = consentType;
        this.bitField0_ |= 128;
    }

    @Override
    public final Object newMessageInstance(int i) {
        // The request code is shifted down by one, so code 3 returns the field table, 4 a new
        // empty message, 5 a builder, 6 the default instance, 7 a parser, and any other code null.
        switch (i - 1) {
            case 2:
                return new FieldInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new LoginRequest();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite2.parserFor(LoginRequest.class);
            default:
                return null;
        }
    }

    public final String getEmail() {
        return this.email_;
    }

    public final void setDeviceId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.deviceId_ = str;
    }

    public final void setToken(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.token_ = str;
    }
}
