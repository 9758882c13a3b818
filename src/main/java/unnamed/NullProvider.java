/*
 * ValueProvider whose get always returns null.
 */
package unnamed;

public final class NullProvider implements ValueProvider {
    @Override
    public final Object get() {
        return null;
    }
}
