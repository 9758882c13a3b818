/*
 * Single-method test that gives a boolean for each item of type T.
 */
package unnamed;

public interface ItemMatcher<T> {
    boolean apply(T t);
}
