/*
 * Supplies message info only for GeneratedMessageLite subclasses, building it from each class's
 * default instance. isSupported applies the same assignability test, so callers can check before
 * asking.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    @Override
    public final ProtoSource messageInfoFor(Class<?> messageType) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            try {
                return (ProtoSource) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
            } catch (Exception e) {
                // Any failure in the lookup or the build is handed to throwRuntime along with the
                // class name; null is returned only if that call returns.
                ResourceUtils.throwRuntime("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        } else {
            Preconditions2.fail("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }
}
