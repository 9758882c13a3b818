/*
 * Returns a list item's info only when its group code matches the item's channel code. It returns
 * null when the info is missing or the codes differ.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CurrentChannelSelector implements Function1 {
    @Override
    public final Object invoke(Object input) {
        ListItemState state = (ListItemState) input;
        state.getClass();
        ListItemInfo listItemInfo = state.info;
        if (listItemInfo == null || listItemInfo.group.code != state.channel.code) {
            return null;
        }
        return listItemInfo;
    }
}
