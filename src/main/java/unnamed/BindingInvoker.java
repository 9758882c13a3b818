/*
 * Carries an index and two player positions; when invoked, it casts the given object to
 * PlayerListener and passes all three values to its notifyChange method.
 */
package unnamed;

public final class BindingInvoker implements Event2 {
    public final int index;
    public final PlayerPosition first;
    public final PlayerPosition second;

    public BindingInvoker(int index, PlayerPosition first, PlayerPosition second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener listener = (PlayerListener) o;
        listener.notifyChange(index, first, second);
    }
}
