/*
 * Works out which tracked modules are visible enough in a lazy list. Each laid-out item's key,
 * offset and size become ModuleBounds, and each key is looked up in ModuleRegistry.modulesByKey.
 * Registered modules are kept when their overlap with the viewport passes the threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class SourceMatchCollector implements Function0 {

    public final ErrorUiState source;

    public SourceMatchCollector(ErrorUiState errorUiState) {
        this.source = errorUiState;
    }

    @Override
    public final Object invoke() {
        Object key;
        // Items and viewport size both come from this one LayoutInfo.
        LayoutInfo layoutInfo = this.source.getLayoutInfo();
        Iterable items = layoutInfo.getItems();
        // Presized from the items' size when it is known, with 10 as the fallback.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) it.next();
            key = lazyListItemInfo.getKey();
            // Keys that are not Strings are replaced by an empty string before the lookup.
            String str = key instanceof String ? (String) key : null;
            arrayList.add(new ModuleBounds(str == null ? "" : str, lazyListItemInfo.getOffset(), lazyListItemInfo.getSize()));
        }
        int viewportSize = layoutInfo.getViewportSize();
        int itemCount = layoutInfo.getItemCount();
        LinkedHashMap linkedHashMap = ModuleRegistry.modulesByKey;
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ModuleBounds moduleBounds = (ModuleBounds) it2.next();
            // Keys without a registered module are skipped before any visibility math.
            TrackedModule module = (TrackedModule) ModuleRegistry.modulesByKey.get(moduleBounds.key);
            TrackedModule visibleModule = null;
            if (module != null) {
                int itemOffset = moduleBounds.offset;
                int itemSize = moduleBounds.size;
                float visibleFraction = 0.0f;
                // A zero size, or a viewportSize not above 0, leaves the fraction at 0,
                // so the module is dropped.
                if (itemSize > 0) {
                    int range = viewportSize;
                    if (range > 0) {
                        // Example: offset 100, size 200, viewportSize 1000 gives
                        // overlap 300 - 100 = 200 and fraction 200 / min(200, 1000) = 1.0.
                        int overlap = Math.min(itemOffset + itemSize, viewportSize) - Math.max(itemOffset, 0);
                        if (overlap > 0) {
                            // An item larger than the viewport is measured against the viewport
                            // instead. Offset -500, size 2000 and viewport 1000 give overlap 1000
                            // and fraction 1.0; offset 700 with size 500 gives 300 / 500 = 0.6,
                            // which is just kept.
                            visibleFraction = (float) overlap / Math.min(itemSize, range);
                        }
                    }
                }
                // only modules with at least 60% of their extent inside the range are kept
                if (visibleFraction >= 0.6f) {
                    visibleModule = module;
                }
            }
            if (visibleModule != null) {
                linkedHashSet.add(visibleModule);
            }
        }
        // A LinkedHashSet keeps item order and holds a module reached through several keys only
        // once.
        return linkedHashSet;
    }
}
