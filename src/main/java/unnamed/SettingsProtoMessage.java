/*
 * Protocol-buffer-lite style message with a shared default instance that is registered when the
 * class loads. Optional sub-messages track their presence in bitField: 128 marks subConfig, 256
 * marks detail and 512 marks settings. Their getters fall back to the sub-message's default
 * instance when unset. dynamicMethod maps request codes to a new instance, a builder, the parser
 * or the default instance.
 */
package unnamed;

import java.util.Objects;

public final class SettingsProtoMessage extends GeneratedMessageLite2 implements MessageSupplier {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private SubConfig subConfig;
    private ShortcutDetail detail;
    private SettingsInfo settings;
    private boolean enabled;
    private long timestampMillis;
    private boolean active;
    private boolean pinned;
    private String name_ = "";
    private String label_ = "";

    static {
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        // The same object is returned by getDefaultInstance and registered with
        // GeneratedMessageLite2 under this class.
        GeneratedMessageLite2.registerDefaultInstance(SettingsProtoMessage.class, settingsProtoMessage);
    }

    public SettingsProtoMessage() {
        long[] emptyLongs = LongLists.EMPTY_ARRAY;
        ByteSequence emptyBytes = ByteSequences.EMPTY;
    }

    public static SettingsProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDetail(ShortcutDetail shortcutDetail) {
        this.detail = shortcutDetail;
        this.bitField |= 256;
    }

    public final void setSettings(SettingsInfo settingsInfo) {
        // A null argument throws NullPointerException before any field or bit changes.
        Objects.requireNonNull(settingsInfo);
        this.settings = settingsInfo;
        this.bitField |= 512;
    }

    public final void clearSettings() {
        this.settings = null;
        // -513 equals ~512, so only the settings presence bit is cleared and the other bits
        // survive. For example, bitField 896 becomes 384.
        this.bitField &= -513;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasSubConfig() {
        return (this.bitField & 128) != 0;
    }

    public final SubConfig getSubConfig() {
        SubConfig subConfig = this.subConfig;
        // An unset sub-message reads as SubConfig's default instance; hasSubConfig is what tells
        // the two cases apart.
        return subConfig == null ? SubConfig.getDefaultInstance() : subConfig;
    }

    public final boolean hasDetail() {
        return (this.bitField & 256) != 0;
    }

    public final ShortcutDetail getDetail() {
        ShortcutDetail shortcutDetail = this.detail;
        return shortcutDetail == null ? ShortcutDetail.getDefaultInstance() : shortcutDetail;
    }

    public final SettingsInfo getSettings() {
        SettingsInfo settingsInfo = this.settings;
        return settingsInfo == null ? SettingsInfo.getDefaultInstance() : settingsInfo;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one before the switch. So i = 3 returns the message info
        // table, 4 a fresh message, 5 a builder over the default, 6 the default itself and 7 the
        // parser; any other code returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                SettingsProtoMessage settingsProtoMessage = DEFAULT_INSTANCE;
                return new MessageInfoTable(settingsProtoMessage, "", objArr);
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new SettingsProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite2.parserFor(SettingsProtoMessage.class);
            default:
                return null;
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final void setSubConfig(SubConfig subConfig) {
        this.subConfig = subConfig;
        this.bitField |= 128;
    }
}
