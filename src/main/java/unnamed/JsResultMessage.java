/*
 * Protobuf-lite message holding one response code, parsed from bytes through a shared default
 * instance. dynamicMethod answers the runtime's numbered requests with instances, a builder, a
 * parser or schema info. getResponseCode maps the stored int to a JsResultCode.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzale;

public final class JsResultMessage extends GeneratedMessageLite2 implements MessageSupplier
{
    /**
     * Shared prototype registered with the runtime in the static block. parseFrom and
     * dynamicMethod both hand it out or build from it.
     */
    private static final JsResultMessage DEFAULT_INSTANCE;
    private int bitField;
    private int responseCode;

    static {
        GeneratedMessageLite2.registerDefaultInstance(JsResultMessage.class, DEFAULT_INSTANCE = new JsResultMessage());
    }

    /**
     * The base class parses from the default instance, and malformed bytes surface as zzale.
     */
    public static JsResultMessage parseFrom(final byte[] array) throws zzale {
        return (JsResultMessage) GeneratedMessageLite2.parseFromBytes(JsResultMessage.DEFAULT_INSTANCE, array);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The switch is on n - 1, so n of 4 returns a new message, 5 a builder, 6 the default
        // instance, 7 a parser and 3 message info. n of 1, 2 or above 7 returns null.
        switch (n - 1) {
            default: {
                final Object o = null;
                return o;
            }
            case 3: {
                return new JsResultMessage();
            }
            case 4: {
                return new JsResultMessageBuilder(JsResultMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return GeneratedMessageLite2.createParser(JsResultMessage.class);
            }
            case 2: {
                return new RawMessageInfo(JsResultMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 5: {
                return JsResultMessage.DEFAULT_INSTANCE;
            }
        }
    }

    /**
     * Stored values 0 to 9 map to named codes: 4 gives JS_INVALID_SITE_KEY, and 1 gives
     * JS_CODE_SUCCESS. Any other value, such as 12, leaves code null and so returns UNRECOGNIZED,
     * never null.
     */
    public final JsResultCode getResponseCode() {
        JsResultCode code;
        switch (this.responseCode) {
            default: {
                code = null;
                break;
            }
            case 9: {
                code = JsResultCode.JS_PROGRAM_ERROR;
                break;
            }
            case 8: {
                code = JsResultCode.JS_THIRD_PARTY_APP_PACKAGE_NAME_NOT_ALLOWED;
                break;
            }
            case 7: {
                code = JsResultCode.JS_INVALID_ACTION;
                break;
            }
            case 6: {
                code = JsResultCode.JS_3P_APP_PACKAGE_NAME_NOT_ALLOWED;
                break;
            }
            case 5: {
                code = JsResultCode.JS_INVALID_SITE_KEY_TYPE;
                break;
            }
            case 4: {
                code = JsResultCode.JS_INVALID_SITE_KEY;
                break;
            }
            case 3: {
                code = JsResultCode.JS_INTERNAL_ERROR;
                break;
            }
            case 2: {
                code = JsResultCode.JS_NETWORK_ERROR;
                break;
            }
            case 1: {
                code = JsResultCode.JS_CODE_SUCCESS;
                break;
            }
            case 0: {
                code = JsResultCode.JS_CODE_UNSPECIFIED;
                break;
            }
        }
        JsResultCode result = code;
        if (code == null) {
            result = JsResultCode.UNRECOGNIZED;
        }
        return result;
    }
}
