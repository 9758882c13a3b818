/*
 * Immutable wrapper around a single int, set once in the constructor.
 */
package unnamed;

public class IndexHolder {
    public final int value;
    public IndexHolder(int value) {
        this.value = value;
    }
}
