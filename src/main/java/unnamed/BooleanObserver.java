/*
 * Calls reload on the owner each time the observed value is true; false values do nothing.
 */
package unnamed;

public final class BooleanObserver implements ValueObserver {
    public final ReloadTarget owner;

    public BooleanObserver(ReloadTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.owner.reload();
        }
    }
}
