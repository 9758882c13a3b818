/*
 * Placement lambda that places each placeable at its own entry of offsets and a position computed
 * per placeable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpanPositionApplier implements Function1 {
    public final PlaceableBase[] spans;
    public final vsh measurer;
    public final int width;
    public final int maxWidth;
    public final int[] offsets;

    public SpanPositionApplier(PlaceableBase[] placeables, vsh measurePolicy, int width, int maxWidth, int[] offsets) {
        this.spans = placeables;
        this.measurer = measurePolicy;
        this.width = width;
        this.maxWidth = maxWidth;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.a layout = (PlaceableBase.a) obj;
        int i = 0;
        // offsets is indexed in step with spans, so it needs at least as many entries as spans or
        // the loop throws ArrayIndexOutOfBoundsException.
        for (PlaceableBase placeableBase : this.spans) {
            int next = i + 1;
            Object data = placeableBase.f();
            // Placeables without ssh parent data, or whose c is null, fall back to the measure
            // policy's b for their position.
            ssh parentData = data instanceof ssh ? (ssh) data : null;
            ps4 alignment = parentData != null ? parentData.c : null;
            int available = this.width;
            int position = 0;
            if (alignment != null) {
                // The direction argument is always Ltr here, whatever the actual layout direction.
                position = alignment.a(available, nfa.Ltr, placeableBase, this.maxWidth);
            } else {
                vsh measurePolicy = this.measurer;
                position = measurePolicy.b.a(placeableBase.b, available);
            }
            PlaceableBase.a.s(layout, placeableBase, this.offsets[i], position);
            i = next;
        }
        return Unit.INSTANCE;
    }
}
