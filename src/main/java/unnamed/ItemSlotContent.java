/*
 * Composable slot body for one item of a lazy list. It finds the interval that holds the item's
 * global index, turns that index into one local to the interval, and invokes the interval's
 * composable content with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Item renderer wrapper
 */
public final class ItemSlotContent implements Function2 {
    public final ItemContentHolder slotHolder;
    public final int slotIndex;

    public ItemSlotContent(ItemContentHolder slotHolder, int slotIndex) {
        this.slotHolder = slotHolder;
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LazySlotHolder lazySlotHolder = slotHolder.slots;
            SlidingWindow slotProviderWindow = lazySlotHolder.intervals.get(slotIndex);
            
            // For an interval starting at 10, slot index 13 becomes local index 3.
            int index = slotIndex - slotProviderWindow.startIndex;
            ComposableLambda content = ((LazyListItemProvider2) slotProviderWindow.builder).scope;
            
            content.invoke(NoOpItemScope.INSTANCE, index, composer, 6);
        } else {
            // Skipping leaves the earlier output of this group in place instead of calling the
            // content.
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
