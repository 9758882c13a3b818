/*
 * Event that, when invoked with a PlayerListener, reports the stored PlayerEventValue through
 * onValueChanged.
 */
package unnamed;

public final class ObjectSetterAction implements Event2 {
    public final PlayerEventValue value;

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onValueChanged(this.value);
    }

    public ObjectSetterAction(PlayerEventValue eventValue) {
        this.value = eventValue;
    }
}
