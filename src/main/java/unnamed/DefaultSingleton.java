/*
 * Stateless Singleton implementation shared through its one INSTANCE field.
 */
package unnamed;

public final class DefaultSingleton implements Singleton {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
