/*
 * Stateless InstanceFactory shared through the single INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements InstanceFactory {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
