/*
 * Renders ComposeUpdater again with the stored mode and duration, using the composer it receives
 * and a changed mask from the stored bits with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsUpdateFunction implements Function2 {

    public final int mode;
    public final long duration;
    public final int changedBits;

    public ParamsUpdateFunction(int mode, int changedBits, long duration) {
        this.mode = mode;
        this.duration = duration;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerObj = (Composer) composer;
        ((Integer) flags).intValue();

        // Bit 0 is always ORed in. For example, changedBits 4 gives updateChangedFlags(5).
        int bitFlags = BitFlagsKt.updateChangedFlags(this.changedBits | 1);

        ComposeUpdater.render(mode, duration, composerObj, bitFlags);

        return Unit.INSTANCE;
    }
}
