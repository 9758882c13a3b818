/*
 * Observer that operation selects between two paths. When operation is 0, it shows a list as the
 * search results of the target fragment's module, then switches the module's status to EMPTY when
 * the list is empty. When it is any other value, it hands the value to the target's a method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OperationObserver implements t4e {
    /**
     * 0 selects search results; any other value selects the jfe path.
     */
    public final int operation;
    public final Object target;

    public OperationObserver(Object obj, int i) {
        this.operation = i;
        this.target = obj;
    }

    @Override
    public final void d(Object obj) {
        int i = this.operation;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                final na1 componentFragment = (tec) obj2;
                List list = (List) obj;
                omb.d("++ search result size : %s", new Object[]{list.size()});
                la1 module = componentFragment.d;
                final yec searchModule = (yec) module;
                searchModule.getClass();
                zdm.a();
                // Status is set to NONE before the update and changed to EMPTY only for an empty
                // list.
                searchModule.d.a(txj.a.NONE);
                xec listComponent = searchModule.c;
                listComponent.getClass();
                omb.a("++ ChannelListComponent::notifyDataSetChanged()");
                // Without b the adapter list is left unchanged, but the status is still updated.
                if (listComponent.b != null) {
                    final nec resultAdapter = listComponent.c;
                    ArrayList list2 = resultAdapter.a;
                    final nec.a diffCallback = new nec.a(list2, list);
                    // The diff is computed while the old items are still in list2, and only then
                    // is list2 replaced and the diff dispatched.
                    androidx.recyclerview.widget.o.d diffResult = androidx.recyclerview.widget.o.a(diffCallback);
                    list2.clear();
                    list2.addAll(list);
                    diffResult.c(resultAdapter);
                }
                if (list.isEmpty()) {
                    searchModule.d.a(txj.a.EMPTY);
                    return;
                }
                return;
            default:
                final jfe messageListManager = (jfe) obj2;
                messageListManager.a((jbe) obj);
                return;
        }
    }
}
