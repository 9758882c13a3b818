/*
 * Acts as a restart function that calls BargainComposables.ListContent again with its captured
 * arguments and the given composer. The incoming int is not used; instead, the stored changed
 * flags with bit 1 set are passed through updateChangedFlags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onAction;
    public final Function1 onSelect;
    /**
     * The changed bits from the original call, replayed on every invocation.
     */
    public final int changedFlags;

    public ListContentLambda(List list, boolean z, boolean z2, boolean z10, Function0 function0, Function1 function1, int i) {
        this.items = list;
        this.enabled = z;
        this.selected = z2;
        this.expanded = z10;
        this.onAction = function0;
        this.onSelect = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 6 become 7 before being passed to updateChangedFlags, while
        // flags that are already odd stay the same.
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        BargainComposables.ListContent(this.items, this.enabled, this.selected, this.expanded, this.onAction, this.onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
