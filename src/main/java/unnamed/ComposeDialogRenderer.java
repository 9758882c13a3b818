/*
 * Captures every argument of FilterListComposables.buildFilterList. When invoked with a Composer,
 * it calls that function again with the same values, so the filter list can be re-run later from
 * this stored state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes the filter list composable with the captured arguments.
 */
public final class ComposeDialogRenderer implements Function2 {

    public final List items;

    public final boolean enabled;

    public final Function0 onDismiss;

    public final Function1 onSelect;

    public final Modifier2 modifier;

    public final boolean flag;

    public final int flags;

    public final int extraFlags;

    public ComposeDialogRenderer(List items, boolean enabled, Function0 onDismiss, Function1 onSelect, Modifier2 modifier, boolean flag, int flags, int extraFlags) {
        this.items = items;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flag = flag;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is only type-checked by the following cast and is otherwise
        // ignored.
        Composer rx = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags passed on are derived from the stored flags with bit 1 set, so stored flags 4
        // become updateChangedFlags(5). extraFlags is passed through unchanged.
        int changedNext = BitFlagsKt.updateChangedFlags(this.flags | 1);
        FilterListComposables.buildFilterList(this.items, this.enabled, this.onDismiss, this.onSelect, this.modifier, this.flag, rx, changedNext, this.extraFlags);
        return Unit.INSTANCE;
    }
}
