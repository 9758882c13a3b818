/*
 * Lite protobuf message with a settings submessage and three int fields. dynamicMethod answers the
 * runtime's requests for schema info, new instances, builders, the default instance and a parser.
 * All of these are based on DEFAULT_INSTANCE_SETTINGS, which the static block creates and
 * registers. The code getters turn the raw stored ints into enum numbers.
 */
package unnamed;

/**
 * Protobuf-lite message with settings, height, facing and flash mode fields.
 */
public final class ProtoSettingsMessage extends GeneratedMessageLite2 implements MessageSupplier {

    private int bitField;

    private int height;

    private int facing;

    private int flashMode;

    private SettingsMessage settings;

    private static final ProtoSettingsMessage DEFAULT_INSTANCE_SETTINGS;

    @Override
    public final Object dynamicMethod(int operation) {
        // Operations are offset by one, so operation 4 reaches case 3 and returns a fresh message.
        // Operations without a case return null.
        switch(operation - 1) {
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE_SETTINGS, "", objects);
            }
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE_SETTINGS);
            case 5:
                return DEFAULT_INSTANCE_SETTINGS;
            case 6:
                return GeneratedMessageLite2.parserFor(ProtoSettingsMessage.class);
            default:
                return null;
        }
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settingsVal = this.settings;
        // An unset settings field reads as SettingsMessage's default instance.
        if (settingsVal == null) {
            settingsVal = SettingsMessage.getDefaultInstance();
        }
        return settingsVal;
    }

    public final int getHeight() {
        int h = this.height;
        return h;
    }

    // Maps the stored facing value to its enum number; unknown values map to 1.
    public final int getFacingCode() {
        // Stored values 0 through 3 give 2 through 5. For example, facing 2 returns 4, while
        // facing 9 sets result to 0 and so returns 1.
        int result = 2;
        int f = this.facing;
        if (f != 0) {
            if (f != 1) {
                if (f != 2) {
                    if (f != 3) {
                        result = 0;
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) return 1;
        return result;
    }

    // Maps the stored flash mode value to its enum number; unknown values map to 1.
    public final int getFlashModeCode() {
        // Stored values 0 through 5 give 2 through 7. result is set to 5 before the f != 3 test,
        // so flashMode 3 keeps 5, and flashMode 4 gives 6.
        int result = 2;
        int f = this.flashMode;
        if (f != 0) {
            if (f != 1) {
                if (f != 2) {
                    result = 5;
                    if (f != 3) {
                        if (f != 4) {
                            if (f != 5) {
                                result = 0;
                            } else {
                                result = 7;
                            }
                        } else {
                            result = 6;
                        }
                    }
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) return 1;
        return result;
    }

    static {
        DEFAULT_INSTANCE_SETTINGS = new ProtoSettingsMessage();
        // Registered so the runtime can look up the default instance by class.
        GeneratedMessageLite2.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE_SETTINGS);
    }
}
