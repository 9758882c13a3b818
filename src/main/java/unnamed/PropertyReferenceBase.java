/*
 * Base for property references that build their reflected form through a shared provider. Getter
 * lookup and calls with no arguments are forwarded to it.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallablePropertyReference implements TextDirection {
    public PropertyReferenceBase() {
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectiveCallable computeReflected() {
        return ClassDescriptors.provider.createProperty(this);
    }

    @Override
    public final TextDirection.Getter getGetter() {
        // The reflected object must be a TextDirection, or this cast fails.
        return ((TextDirection) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        // Calling the reference with no arguments reads the property value through get().
        return get();
    }
}
