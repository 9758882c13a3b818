/*
 * Converts a size given as a DpSize to whole pixels with the density converter, and stores the
 * packed result in a mutable state as a PixelSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeChangeCallback implements Function1 {
    public final DensityConverter density;
    public final MutableState3 sizeState;

    public SizeChangeCallback(DensityConverter dVar, MutableState3 mutableState) {
        this.density = dVar;
        this.sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        DpSize size = (DpSize) obj;
        float width = DpSize.b(size.a);
        DensityConverter dVar = this.density;
        // both rounded pixel values packed into one long, the first in the upper 32 bits
        long packed = (long) dVar.roundToPx(width) << 32 | dVar.roundToPx(DpSize.a(size.a)) & 0xffffffffL;
        // For example, rounded values 100 and 50 pack to 100·2^32 + 50 = 429496729650. The mask
        // keeps a negative second value's sign bits out of the upper half.
        PixelSize pixelSize = new PixelSize(packed);
        this.sizeState.setValue(pixelSize);
        return Unit.INSTANCE;
    }
}
