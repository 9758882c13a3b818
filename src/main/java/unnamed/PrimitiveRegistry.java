/*
 * Holds primitive constructors keyed by their pair of key type and primitive type, and refuses a
 * different constructor for a pair already taken. A registry either starts empty or is seeded by
 * copying a builder's maps, and register then adds to the constructor map.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap constructors;
    public final HashMap keyTypeConstructors;

    public PrimitiveRegistry(PrimitiveRegistry2 builder) {
        // The maps are copied, so later changes to the builder do not reach this registry.
        this.constructors = new HashMap(builder.primitivesMap);
        this.keyTypeConstructors = new HashMap(builder.keyManagersMap);
    }

    public PrimitiveRegistry() {
        this.constructors = new HashMap();
        this.keyTypeConstructors = new HashMap();
    }

    public final void register(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        // The lookup key combines both types, so one key type may map to several primitive types.
        ConstructorIndex wrappedProperties = new ConstructorIndex(primitiveConstructor.keyType, primitiveConstructor.primitiveType);
        if (this.constructors.containsKey(wrappedProperties)) {
            RegisteredConstructor existingConstructor = (RegisteredConstructor) this.constructors.get(wrappedProperties);
            // Only the very same constructor object may be registered again
            if (!existingConstructor.equals(primitiveConstructor) || primitiveConstructor != existingConstructor) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + wrappedProperties.toString());
            }
            return;
        }
        this.constructors.put(wrappedProperties, primitiveConstructor);
    }
}
