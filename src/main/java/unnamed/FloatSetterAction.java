/*
 * Event that, when invoked with a PlayerListener, reports the stored float through onFloatChanged.
 */
package unnamed;

public final class FloatSetterAction implements Event2 {
    public final float value;

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onFloatChanged(this.value);
    }

    public FloatSetterAction(float f) {
        this.value = f;
    }
}
