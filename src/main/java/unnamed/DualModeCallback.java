/*
 * Runs one of two behaviours chosen by kind, with state and callback cast to the types that
 * behaviour needs. Kind 0 wires a SavedStateObserver to the value savedStateHandle.b returns for
 * "COUPON_LIST_ACTION" and returns a CallbackRegistration pairing the two. Every other kind hands
 * the accumulated remainingDistance to a Function1 and resets it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualModeCallback implements Function1 {
    public final int kind;
    public final Object state;
    public final Outcome callback;

    public DualModeCallback(int i, Outcome outcome, Object initialValue) {
        this.kind = i;
        this.state = initialValue;
        this.callback = outcome;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object animationState = this.state;
        Outcome continuation = this.callback;
        Object composerOrState = p0;
        switch (this.kind) {
            case 0:
                twh savedStateHandle = (twh) animationState;
                Function0 lambda = (Function0) continuation;
                CompositionScope effect = (CompositionScope) composerOrState;

                effect.getClass();
                // With a null handle no value is looked up and f is never called, yet a
                // registration holding a null liveData is still returned.
                twh.a liveData = null;
                if (savedStateHandle != null) {
                    String str = "COUPON_LIST_ACTION";
                    liveData = savedStateHandle.b(str);
                }

                SavedStateObserver observer = new SavedStateObserver(1, lambda, savedStateHandle);
                if (liveData != null) {
                    liveData.f(observer);
                }

                return new CallbackRegistration(liveData, observer);

            default:
                AnimateToZeroHelper helper = (AnimateToZeroHelper) animationState;
                Function1 block = (Function1) continuation;
                ((Long) composerOrState).getClass();

                // The field is reset before block runs, so distance added during the call is kept
                // for the next one; for example 12.5 is passed on and the field becomes 0.
                float velocity = helper.remainingDistance;
                helper.remainingDistance = 0.0f;

                block.invoke(velocity);

                return Unit.INSTANCE;
        }
    }
}
