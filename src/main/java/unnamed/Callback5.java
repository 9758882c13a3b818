/*
 * Declares an empty interface marked as functional; it adds no members of its own.
 */
package unnamed;

@FunctionalInterface
public interface Callback5 {
}
