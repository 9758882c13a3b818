/*
 * Placement lambda that positions each measured child inside the placement scope it receives.
 * Width, height and constraints are read from shared reference holders when invoke runs, not when
 * the lambda is built, so any values written into those holders beforehand are the ones used.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutBlockRenderer implements Function1 {

    public final PlaceableBase[] placeables;

    public final List measurables;

    public final BitStream scope;

    public final IntRef width;

    public final IntRef height;

    public final ConstraintsRef constraintsRef;

    public LayoutBlockRenderer(PlaceableBase[] placeableArr, List list, BitStream scope, IntRef intRef, IntRef intRef2, ConstraintsRef objectRef) {
        this.placeables = placeableArr;
        this.measurables = list;
        this.scope = scope;
        this.width = intRef;
        this.height = intRef2;
        this.constraintsRef = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableBase.PlacementScope layout = (PlaceableBase.PlacementScope) obj;
        PlaceableBase[] placeableArr = this.placeables;
        // placeables and measurables are walked in step, so measurables needs at least as many
        // entries as placeables; a shorter list throws IndexOutOfBoundsException.
        int length = placeableArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            PlaceableBase placeableBase = placeableArr[i];
            // Each child is placed with the measurable at the same index and the scope's current
            // layout direction.
            BoxKt2.placeChild(layout, placeableBase, (IndexedSource) this.measurables.get(i2), this.scope.getLayoutDirection(), this.width.value, this.height.value, this.constraintsRef.value);
            i++;
            i2++;
        }
        return Unit.INSTANCE;
    }
}
