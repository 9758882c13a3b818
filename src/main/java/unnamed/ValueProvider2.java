/*
 * Single-method supplier interface that returns a value of type `T_WRAPPER` and takes no argument.
 */
package unnamed;

public interface ValueProvider2<T_WRAPPER> {
    T_WRAPPER get();
}
