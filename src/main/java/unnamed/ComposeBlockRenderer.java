/*
 * A Compose lambda that works out changed bits for its three arguments, then either calls
 * ComposeUpdater.render or skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBlockRenderer implements FiveArgFunction {

    @Override
    public final Object invoke(Object blockState, Object positionProvider, Object action, Object composer, Object changed) {
        BlockState state = (BlockState) blockState;
        TextPositionProvider pos = (TextPositionProvider) positionProvider;
        Function0 callback = (Function0) action;
        ComposeContext composer2 = (ComposeContext) composer;
        int changedValue = (Integer) changed;
        int bits;
        // The composer is asked only when the caller's bits leave the state unknown. Results are
        // 4, 32 or 256 for changed and 2, 16 or 128 for unchanged. Bits 8 and 64 pick
        // changedInstance instead of changed.
        if ((changedValue & 6) == 0) {
            bits = (((changedValue & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changedValue;
        } else {
            bits = changedValue;
        }
        if ((changedValue & 48) == 0) {
            bits |= ((changedValue & 64) == 0 ? composer2.changed(pos) : composer2.changedInstance(pos)) ? 32 : 16;
        }

        if ((changedValue & 384) == 0) {
            bits |= composer2.changedInstance(callback) ? 256 : 128;
        }

        // The second argument is false only when 2, 16, 128 and 1024 are all set and bit 1 is
        // clear.
        if (composer2.shouldExecute(bits & 1, (bits & 1171) != 1170)) {
            // The mask 1022 drops bit 0 and every bit above 512.
            ComposeUpdater.render(state, pos, callback, composer2, bits & 1022);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
