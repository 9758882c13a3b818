/*
 * Pairs a group name with a list of ItemModel entries; the constructor stores both references as
 * passed, with no copying and no null checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int UNSET_ID = 0;
    public final String name;
    public final List<ItemModel> items;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(String str, List<ItemModel> list) {
        this.name = str;
        this.items = list;
    }
}
