/*
 * Parses byte arrays into messages shaped like the stored prototype, always using one shared
 * extension registry. A parsed message that fails GeneratedMessageLite2.isInitialized has a
 * zzamr's message logged through CrashLogger, and null is returned in its place.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzale;
import com.google.android.recaptcha.internal.zzamr;

public final class ProtoBytesParser implements MessageParser {
    /**
     * Set once in the static block to ExtensionRegistry2.INSTANCE and used by every parse call.
     */
    public static final ExtensionRegistry2 DEFAULT_REGISTRY;
    public final GeneratedMessageLite2 prototype;

    static {
        ExtensionRegistry2 extensionRegistry2 = ExtensionRegistry2.INSTANCE;
        int runtimeValue = ProtoRuntime.VALUE;
        DEFAULT_REGISTRY = ExtensionRegistry2.INSTANCE;
    }

    public ProtoBytesParser(GeneratedMessageLite2 generatedMessageLite2) {
        this.prototype = generatedMessageLite2;
    }

    @Override // unnamed.MessageParser
    public final GeneratedMessageLite2 parse(byte[] bytes) throws zzale {
        // The whole array is parsed, since its full length is passed to parseFrom.
        int length = bytes.length;
        ExtensionRegistry2 extensionRegistry = DEFAULT_REGISTRY;
        GeneratedMessageLite2 parsed = GeneratedMessageLite2.parseFrom(this.prototype, bytes, length, extensionRegistry);
        // A null result from parseFrom is returned unchanged; only a non-null message that fails
        // the initialization check is logged and replaced with null.
        if (parsed != null && !GeneratedMessageLite2.isInitialized(parsed, true)) {
            zzamr zzamrVar = new zzamr();
            CrashLogger.log(zzamrVar.getMessage());
            parsed = null;
        }
        return parsed;
    }
}
