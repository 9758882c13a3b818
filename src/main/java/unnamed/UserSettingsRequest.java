/*
 * Message class holding user settings fields, with a default instance registered at class load
 * that newBuilder and newMessageInstance build from. Setters write fields directly. Only setLocale
 * and setBio mark presence bits in bitField0_, using 1 and 2. Only the setters that call getClass
 * reject a null string before writing.
 */
package unnamed;

public final class UserSettingsRequest extends GeneratedMessageLite2 implements MessageSupplier {
    private static final UserSettingsRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean marketingEnabled_;
    private boolean notificationsEnabled_;
    private int status_;
    private String name_ = "";
    private String email_ = "";
    private String phone_ = "";
    private String locale_ = "";
    private String timezone_ = "";
    private String avatarUrl_ = "";
    private String bio_ = "";

    static {
        UserSettingsRequest instance = new UserSettingsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(UserSettingsRequest.class, instance);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEmail(String str) {
        str.getClass();
        this.email_ = str;
    }

    public final void clearPhone(String str) {
        // Sets phone back to its initial empty value.
        this.phone_ = "";
    }

    public final void setLocale(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.locale_ = str;
    }

    public final void setTimezone(String str) {
        str.getClass();
        this.timezone_ = str;
    }

    public final void setNotificationsEnabled(boolean enabled) {
        this.notificationsEnabled_ = enabled;
    }

    public final void setMarketingEnabled(boolean enabled) {
        this.marketingEnabled_ = enabled;
    }

    /**
     * There is no null check here, so null is stored as given.
     */
    public final void setAvatarUrl(String str) {
        this.avatarUrl_ = str;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object newMessageInstance(int i) {
        // Codes are shifted down by one, so 3 returns the field table, 4 a new message, 5 a
        // builder, 6 the default instance, 7 a parser, and anything else null.
        switch (i - 1) {
            case 2:
                return new FieldInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new UserSettingsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite2.parserFor(UserSettingsRequest.class);
            default:
                return null;
        }
    }

    public final void setBio(String str) {
        this.bitField0_ |= 2;
        this.bio_ = str;
    }

    public final void setStatus(int i) {
        // Stores the argument minus 2, so setStatus(3) keeps 1 and setStatus(2) keeps 0.
        this.status_ = i - 2;
    }

    public final void setName(String str) {
        str.getClass();
        this.name_ = str;
    }
}
