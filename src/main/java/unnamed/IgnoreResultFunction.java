/*
 * Placement callback that casts its argument to a PlacementScope, places nothing and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.PlacementScope scope = (PlaceableBase.PlacementScope) obj;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
