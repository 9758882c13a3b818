/*
 * Base class for a mutable property reference whose reflected form comes from
 * MetadataProvider.factory.mutableProperty. The getter and setter are taken from that reflected
 * object, cast to Settable. invoke reads the value through ValueHolder.get, so a subclass must
 * implement ValueHolder or the cast throws ClassCastException.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyRef implements Settable {
    public ReflectiveProperty() {
    }

    @Override
    public final Kt computeReflected() {
        return MetadataProvider.factory.mutableProperty(this);
    }

    @Override
    public final TextDirection.Getter getGetter() {
        // Throws ClassCastException if the reflected object is not a Settable.
        return ((Settable) getReflected()).getGetter();
    }

    @Override
    public final Settable.Setter getSetter() {
        return ((Settable) getReflected()).getSetter();
    }

    @Override
    public final Object invoke() {
        return ((ValueHolder) this).get();
    }

    /**
     * The receiver, owner, name, signature and final int are passed to PropertyRef unchanged.
     */
    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
