/*
 * Value mapper that returns its argument unchanged, including null.
 */
package unnamed;

public final class IdentityFunction implements ValueMapper<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
