/*
 * Runnable that writes an owner's pending value, a header map and an item list to the owner's
 * store under one key, skipping the value when it is null and each collection when it is empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DeferredSaveTask implements Runnable {
    public final List items;
    public final MetadataHolder owner;
    public final String key;
    public final Map headers;

    public DeferredSaveTask(MetadataHolder owner, String str, Map map, List list) {
        this.owner = owner;
        key = str;
        headers = map;
        items = list;
    }

    @Override
    public final void run() {
        MetadataStore store = owner.store;
        String str = owner.pendingValue.getReference();
        String key = this.key;
        if (str != null) {
            // getReference is read again for the write, so the stored value is whatever the holder
            // has at this moment rather than the one checked above.
            store.writeValue(key, owner.pendingValue.getReference());
        }
        Map headers = this.headers;
        if (!headers.isEmpty()) {
            store.writeHeaders(key, headers, false);
        }
        List items = this.items;
        if (!items.isEmpty()) {
            store.writeItems(key, items);
        }
    }
}
