/*
 * Marker interface bound to a Throwable type; it declares no members.
 */
package unnamed;

public interface ThrowableType<T extends Throwable> {
}
