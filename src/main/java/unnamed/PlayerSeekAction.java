/*
 * Per-call step of an animation. Each long argument is passed, with the fixed target value, spec,
 * state holder and update callback, to animateFrame.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerSeekAction implements Function1 {
    public final State state;
    public final float targetValue;
    public final VectorizedAnimationSpec animationSpec;
    public final AnimationStateHolder stateHolder;
    public final Function1 onUpdate;

    public PlayerSeekAction(State state, float f, VectorizedAnimationSpec vectorizedAnimationSpec, AnimationStateHolder animationStateHolder, Function1 function1) {
        this.state = state;
        this.targetValue = f;
        this.animationSpec = vectorizedAnimationSpec;
        this.stateHolder = animationStateHolder;
        this.onUpdate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        // The scope is read from the state on every call rather than at construction, so a scope
        // replaced in the state is picked up by the next call.
        Object animationScope = this.state.value;
        // The update callback is forwarded untouched, so any value reporting happens inside
        // animateFrame.
        ProgressBarKt.animateFrame((AnimationScope) animationScope, longValue, this.targetValue, this.animationSpec, this.stateHolder, this.onUpdate);
        return Unit.INSTANCE;
    }
}
