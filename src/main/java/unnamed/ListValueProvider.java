/*
 * Returns the first element of the Pair held in pairState. When the state or that element is null
 * it returns a fresh empty list instead, so callers never receive null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ListValueProvider implements Function0 {
    public final PairedListModel owner;

    public ListValueProvider(PairedListModel model) {
        owner = model;
    }

    @Override
    public final Object invoke() {
        Object value = owner.pairState.getValue();
        List list = new ArrayList();
        if (value != null) {
            // When present, the pair's own list object is returned as is.
            list = (List)((Pair)value).a;
            if (list == null) {
                return new ArrayList();
            }
        }
        return list;
    }
}
