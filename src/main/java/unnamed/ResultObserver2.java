/*
 * Observer that refreshes its target each time a true Boolean arrives; false values are ignored.
 */
package unnamed;

public final class ResultObserver2 implements ValueObserver {
    public final Refreshable target;

    public ResultObserver2(Refreshable target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isPurchased = ((Boolean) obj).booleanValue();
        if (isPurchased) {
            this.target.refresh();
        }
    }
}
