/*
 * Observer that calls the owner's trigger each time a true value arrives; false values are
 * ignored.
 */
package unnamed;

public final class BooleanTrigger implements Observer {
    public final TriggerOwner owner;

    public BooleanTrigger(TriggerOwner triggerOwner) {
        this.owner = triggerOwner;
    }

    @Override
    public final void onChanged(Object obj) {
        if ((Boolean) obj) {
            owner.trigger();
        }
    }
}
