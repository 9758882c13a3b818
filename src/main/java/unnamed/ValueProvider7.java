/*
 * Abstract supplier whose subclasses return a value from get().
 */
package unnamed;

public abstract class ValueProvider7 {
    public abstract Object get();
}
