/*
 * Per-step callback that pulls the next fling step, adds it to the accumulated wheel state,
 * projects the new offset through the scroll animation, and records the resulting distance. It
 * returns false when no step is available and true after a step has been applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements Function1 {
    public final ScrollFling scroll;
    public final MouseWheelState wheelState;
    public final ScrollDirection direction;
    public final ScrollAnimation animation;
    public final BooleanHolder2 changed;

    public SliderDragHandler(ScrollFling scroll, MouseWheelState wheelState, ScrollDirection direction, ScrollAnimation animation, BooleanHolder2 changed) {
        this.scroll = scroll;
        this.wheelState = wheelState;
        this.direction = direction;
        this.animation = animation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj) {
        float deltaX = (Float) obj;
        ScrollFling fling = this.scroll;
        ScrollFling.Step step = ScrollFling.nextStep(fling.source);
        boolean canIterate = true;
        if (step != null) {
            fling.consume(step);
            MouseWheelState state = this.wheelState;
            // The combined step replaces the previous one in the state, so offsets add up across
            // calls.
            ScrollFling.Step item = ((ScrollFling.Step) state.element).plus(step);
            state.element = item;
            long timestamp = item.offset;
            ScrollAnimation animation = this.animation;
            float distance = animation.distance(animation.project(timestamp));
            this.direction.value = distance;
            // The flag is set when the projected distance differs from the given delta by more
            // than a negligible amount.
            this.changed.flag = !StorageUtils.isNegligible(distance - deltaX);
        }
        return step == null ? false : canIterate;
    }
}
