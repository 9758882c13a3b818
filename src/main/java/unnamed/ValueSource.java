/*
 * A generic interface that extends BaseSource<T> and adds no members.
 */
package unnamed;

public interface ValueSource<T> extends BaseSource<T> {
}
