/*
 * Keeps extensions in a map keyed by the pair of their containing type and descriptor number,
 * where the containing type is compared by identity rather than by equals.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final int INITIAL_ID;
    public final Map<RegistryKey, AbstractMessage.Extension<?, ?>> registry;

    public static final class RegistryKey {
        public final Object identity;
        public final int index;

        public RegistryKey(Object obj, int i) {
            this.identity = obj;
            this.index = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof RegistryKey)) {
                return false;
            }
            RegistryKey registryKey = (RegistryKey) obj;
            return this.identity == registryKey.identity && this.index == registryKey.index;
        }

        @Override
        public final int hashCode() {
            // Agrees with equals by combining the identity hash of the containing object with the
            // index. For example, identity hash 2 and index 5 give 2 * 65535 + 5 = 131075.
            return (System.identityHashCode(this.identity) * 65535) + this.index;
        }
    }

    static {
        INITIAL_ID = 0;
        new ExtensionRegistry(0);
    }

    public ExtensionRegistry() {
        this.registry = new HashMap();
    }

    public final void register(AbstractMessage.Extension<?, ?> extension) {
        this.registry.put(new RegistryKey(extension.containingType, extension.descriptor.number), extension);
    }

    /**
     * This instance is backed by Collections.EMPTY_MAP, which rejects put, so register cannot be
     * used on it.
     */
    public ExtensionRegistry(int i) {
        this.registry = Collections.EMPTY_MAP;
    }
}
