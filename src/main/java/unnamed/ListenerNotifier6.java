/*
 * Placement callback that places every measured item, first the main list and then the extra list,
 * into the given placement scope with one shared flag. Lookahead is switched on for just those
 * placements. It is switched off again before the state value is read and Unit is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerNotifier6 implements Function1 {
    public final MutableState3 state;
    public final ArrayList items;
    public final List extraItems;
    public final boolean placeFlag;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableBase.PlacementContext placementScope = (PlaceableBase.PlacementContext) obj;
        placementScope.lookaheadEnabled = true;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        boolean z = this.placeFlag;
        // Each loop reads its list's size once up front, so items appended during placement are
        // not visited.
        for (int i2 = 0; i2 < size; i2++) {
            ((MeasuredListItem) arrayList.get(i2)).placeItems(placementScope, z);
        }
        List list = this.extraItems;
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            ((MeasuredListItem) list.get(i3)).placeItems(placementScope, z);
        }
        Unit unit = Unit.INSTANCE;
        placementScope.lookaheadEnabled = false;
        this.state.getValue();
        return unit;
    }

    public ListenerNotifier6(MutableState3 mutableState3, ArrayList arrayList, List list, boolean z) {
        this.state = mutableState3;
        this.items = arrayList;
        this.extraItems = list;
        this.placeFlag = z;
    }
}
