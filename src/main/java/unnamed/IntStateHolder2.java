/*
 * Subclass of BaseIntState that only passes its initial value up.
 */
package unnamed;

public final class IntStateHolder2 extends BaseIntState {
    public IntStateHolder2(int initialValue) {
        super(initialValue);
    }
}
