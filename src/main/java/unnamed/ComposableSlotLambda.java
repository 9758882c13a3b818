/*
 * Runs TermsScreens.showHeader when composer.shouldExecute accepts the low flag bit and the 0x11
 * test; otherwise it skips to the group end, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlotLambda implements TriFunction {
    @Override
    public final Object invoke(Object scope, Object composerRef, Object flagsRef) {
        ComposeContext composer = (ComposeContext) composerRef;
        int flags = (Integer) flagsRef;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TermsScreens.showHeader(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
