/*
 * Protobuf-lite style message holding a label and three nested parts, each recorded as a bit in
 * bitField when set. One shared default instance is registered in the static block; it is the
 * template for new builders and the source of the value that clearLabel restores. dynamicMethod
 * answers runtime requests by number.
 */
package unnamed;

import java.util.Objects;

public final class ProfileSettingsMessage extends GeneratedMessageLite2 implements MessageSupplier {
    private static final ProfileSettingsMessage defaultInstance = new ProfileSettingsMessage();
    private int bitField;
    private ProfileBody body;
    private ProfileFooter footer;
    private ProfileHeader header;
    private String label = "";

    public static ProfileSettingsBuilder newBuilder() {
        return (ProfileSettingsBuilder) defaultInstance.createBuilder();
    }

    public static ProfileSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is shifted by one: an i of 3 gives message info, 4 a new message, 5 a new
        // builder, 6 the default instance and 7 the registered default, while any other value
        // gives null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProfileSettingsMessage();
            case 4:
                return new ProfileSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite2.getDefaultInstanceOf(ProfileSettingsMessage.class);
            default:
                return null;
        }
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        // Bits are 1 for the label, 64 for the header, 256 for the footer and 512 for the body;
        // setting the label and the body gives 513.
        this.bitField |= 1;
        this.label = str;
    }

    public final void clearLabel() {
        // -2 has every bit set except bit 0, so only the label flag is cleared and the label goes
        // back to the default instance's value.
        this.bitField &= -2;
        this.label = getDefaultInstance().label;
    }

    public final void setHeader(ProfileHeader profileHeader) {
        // Unlike setLabel, the three nested setters do no null check, so a null argument still
        // sets the bit.
        this.header = profileHeader;
        this.bitField |= 64;
    }

    public final void setFooter(ProfileFooter profileFooter) {
        this.footer = profileFooter;
        this.bitField |= 256;
    }

    public final void setBody(ProfileBody profileBody) {
        this.body = profileBody;
        this.bitField |= 512;
    }

    static {
        // Static fields initialize in textual order, so defaultInstance is already built when it
        // is registered.
        GeneratedMessageLite2.registerDefaultInstance(ProfileSettingsMessage.class, defaultInstance);
    }
}
