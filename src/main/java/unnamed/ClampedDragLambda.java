/*
 * One animation step that moves a scroll toward a target. Each frame, the animation value is
 * clamped so it never passes the target. Only the change since the last applied value is given to
 * the scroll delegate, and the animation stops as soon as it is clamped or the delegate cannot
 * take the whole change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClampedDragLambda implements Function1 {

    public final float target;
    public final ScrollDirection offset;
    public final ScrollDelegate delegate;

    public ClampedDragLambda(float f, ScrollDirection scrollDirection, ScrollDelegate scrollDelegate) {
        this.target = f;
        this.offset = scrollDirection;
        this.delegate = scrollDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue;
        Animatable3 anim = (Animatable3) obj;
        float f = this.target;
        // The value is clamped to the target's side. For a target of 100, a value of 130 gives 100
        // and a value of 40 gives 40. For a target of -50, a value of -80 gives -50. A target of 0
        // always gives 0.
        if (f > 0.0f) {
            float floatValue2 = ((Number) anim.valueState.getValue()).floatValue();
            if (!(floatValue2 > f)) {
                f = floatValue2;
            }
            floatValue = f;
        } else if (f < 0.0f) {
            float floatValue3 = ((Number) anim.valueState.getValue()).floatValue();
            if (!(floatValue3 < f)) {
                f = floatValue3;
            }
            floatValue = f;
        } else {
            floatValue = 0.0f;
        }
        ScrollDirection scrollDirection = this.offset;
        // offset.value holds the position already applied. For example, with offset 30 and a
        // clamped value of 40, the delta is 10.
        float f2 = floatValue - scrollDirection.value;
        float c = this.delegate.consume(f2);
        // The animation stops if the delegate consumed less than the delta (for example, 6 of 10)
        // or if clamping changed the value.
        if (!(f2 == c) || !(floatValue == ((Number) anim.valueState.getValue()).floatValue())) {
            anim.stop();
        }
        // The full delta is added even when less was consumed, so the next frame measures from the
        // clamped animation position.
        scrollDirection.value += f2;
        return Unit.INSTANCE;
    }
}
