/*
 * Builds the factory that describes protobuf message classes: a composite that asks
 * DefaultMessageInfoFactory first and a descriptor-based factory second. The descriptor factory is
 * looked up by reflection; if that fails, a placeholder that supports no class takes its place,
 * leaving only the default factory in effect.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
    public static final MessageInfoFactory EMPTY_FACTORY = new MessageInfoFactory() {
        // Since isSupported is always false, the composite never calls this; only a direct call
        // reaches the exception.
        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            return false;
        }
    };
    public final CompositeMessageInfoFactory factory;

    public static final class CompositeMessageInfoFactory implements MessageInfoFactory {
        public MessageInfoFactory[] factories;

        /**
         * The first factory in array order that supports the class answers; if none does,
         * throwUnsupported is called with the class name, and null is returned only if that call
         * comes back.
         */
        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            for (MessageInfoFactory messageInfoFactory : this.factories) {
                if (messageInfoFactory.isSupported(cls)) {
                    return messageInfoFactory.messageInfoFor(cls);
                }
            }
            UnsupportedOperations.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            for (MessageInfoFactory messageInfoFactory : this.factories) {
                if (messageInfoFactory.isSupported(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    public MessageFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ProtobufRuntime protobufRuntime = ProtobufRuntime.INSTANCE;
        MessageInfoFactory descriptorFactory;
        try {
            descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception unused) {
            descriptorFactory = EMPTY_FACTORY;
        }
        MessageInfoFactory[] factories = {DefaultMessageInfoFactory.INSTANCE, descriptorFactory};
        CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory();
        compositeFactory.factories = factories;
        Charset charset = androidx.datastore.preferences.protobuf.p.a;
        this.factory = compositeFactory;
    }
}
