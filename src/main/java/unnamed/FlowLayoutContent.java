/*
 * Compose content lambda that draws the flow layout with the stored spacings and item list. The
 * incoming changed-flags argument is only unboxed; the fixed value 439, passed through
 * updateChangedFlags, is sent instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLayoutContent implements Function2 {

    public final float horizontalSpacing;
    public final List items;
    public final float verticalSpacing;

    public FlowLayoutContent(float f, List list, float f2, int i) {
        this.horizontalSpacing = f;
        this.items = list;
        this.verticalSpacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int flags = BitFlagsKt.updateChangedFlags(439);
        ProductScreenComponents.flowLayout(this.horizontalSpacing, this.items, this.verticalSpacing, composer, flags);
        return Unit.INSTANCE;
    }
}
