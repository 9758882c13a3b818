/*
 * Returns the state's current item only when its position index equals the selected index, and
 * otherwise returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CurrentItemSelector implements Function1 {

    @Override
    public final Object invoke(Object o) {
        State state = (State) o;
        // A null state throws here, before any field is read.
        state.getClass();
        ListItemInfo item = state.currentItem;
        if (item != null && item.position.index == state.selection.selectedIndex) {
            return item;
        }
        return null;
    }
}
