/*
 * A stateless InstanceMarker with one shared instance, exposed as INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder implements InstanceMarker {

    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
