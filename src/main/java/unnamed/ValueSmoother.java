/*
 * Moves a shared offset toward each new value by however much of the gap the delegate consumes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueSmoother implements Function2 {
    public final FloatHolder offset;
    public final Interpolator2 scroller;

    public ValueSmoother(FloatHolder holder, Interpolator2 interpolator) {
        this.offset = holder;
        this.scroller = interpolator;
    }

    @Override
    public final Object invoke(Object newValue, Object ignored) {
        float value = ((Float) newValue).floatValue();
        ((Float) ignored).floatValue();
        float delta = value - this.offset.value;
        float consumed = this.scroller.delegate.consume(delta);
        // For example, offset 10 and value 15 give a delta of 5; if consume returns 3, the offset
        // becomes 13.
        this.offset.value += consumed;
        return Unit.INSTANCE;
    }
}
