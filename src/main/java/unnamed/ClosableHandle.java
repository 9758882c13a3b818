/*
 * Interface that makes close() a no-op unless an implementer overrides it.
 */
package unnamed;

public interface ClosableHandle extends AutoCloseable {
    @Override
    default void close() {
    }
}
