/*
 * Builds two lists parallel to the given items, a RequestWrapper around each item's payload list
 * and each item's c.j() value, both in item order, so index i in either list belongs to item i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestBatch {

    public final List<RequestItem> items;

    public final ArrayList requests;

    public final ArrayList ids;

    public RequestBatch(List<RequestItem> list) {
        this.items = list;
        this.requests = new ArrayList(list.size());
        this.ids = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            RequestPayload requestPayload = list.get(i).b;
            this.requests.add(new RequestWrapper((List) requestPayload.b));
            this.ids.add(list.get(i).c.j());
        }
    }
}
