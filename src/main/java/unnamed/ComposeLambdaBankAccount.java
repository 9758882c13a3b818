/*
 * Function2 that takes a composer and an int and calls SectionListWithAction with the title,
 * options, select callback, checkmark flag and clear callback captured at construction. The
 * constructor's changed-flags argument is not stored. The call passes updateChangedFlags(1)
 * instead, and the int argument is only cast and null-checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaBankAccount implements Function2 {
    public final String $title;
    public final List $options;
    public final Function2 $onSelect;
    public final boolean $showCheckmark;
    public final Function0 $onClear;

    public ComposeLambdaBankAccount(String $title, List $options, Function2 $onSelect, boolean $showCheckmark, Function0 $onClear, int $$changed) {
        this.$title = $title;
        this.$options = $options;
        this.$onSelect = $onSelect;
        this.$showCheckmark = $showCheckmark;
        this.$onClear = $onClear;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        HomeSectionsKt.SectionListWithAction(this.$title, this.$options, this.$onSelect, this.$showCheckmark, this.$onClear, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
