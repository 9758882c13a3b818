/*
 * Declares one function that produces a value from a dependency container.
 */
package unnamed;

public interface ValueMapper2<T> {
    Object apply(DependencyContainer container);
}
