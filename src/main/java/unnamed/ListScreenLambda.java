/*
 * Compose content lambda that captures a filter screen's lists, callbacks and modifier state, and
 * on each invoke passes them all, with the current composer, to showFilterGroups.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenLambda implements Function2 {
    /**
     * items, selectedItems and options are passed on unchanged, in this order, as the first three
     * arguments of showFilterGroups.
     */
    public final List items;
    public final List selectedItems;
    public final List options;
    /**
     * onSelect, onDismiss, onReset and onChange follow as the fourth to seventh arguments, and
     * state as the eighth.
     */
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onReset;
    public final Function1 onChange;
    public final Modifier2 state;

    public ListScreenLambda(List items, List selectedItems, List options, Function1 onSelect, Function1 onDismiss, Function0 onReset, Function1 onChange, Modifier2 state, int i) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.onChange = onChange;
        this.state = state;
    }

    /**
     * Copies every captured field into a local before the single composable call, then returns
     * Unit; all output goes through the composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        List items = this.items;
        List selectedItems = this.selectedItems;
        List options = this.options;
        Function1 onSelect = this.onSelect;
        Function1 onDismiss = this.onDismiss;
        Function0 onReset = this.onReset;
        Function1 onChange = this.onChange;
        Modifier2 state = this.state;
        // The child's changed flags come from the constant 1 through updateChangedFlags, not from
        // the changed argument.
        int changedFlags = BitFlagsKt.updateChangedFlags(1);
        SearchComposablesKt.showFilterGroups(items, selectedItems, options, onSelect, onDismiss, onReset, onChange, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
