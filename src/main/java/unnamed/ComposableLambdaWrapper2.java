/*
 * Captures the arguments of PositionedContent.content and replays that call as a (Composer, int)
 * lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final ContentState state;
    public final IntOffsetAlignment controller;
    public final ComposableLambda modifier;
    public final int changedFlags;

    public ComposableLambdaWrapper2(ContentState state, IntOffsetAlignment controller, ComposableLambda modifier, int changedFlags) {
        this.state = state;
        this.controller = controller;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before the update, so stored 6 becomes 7 and stored 7
        // stays 7.
        int changedFlags = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        PositionedContent.content(this.state, this.controller, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
