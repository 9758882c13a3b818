/*
 * Composer callback that renders ListSectionWithToggle with the captured title, options, checkmark
 * flag, Function1 select callback and clear callback. Unlike the bank account variant, the flag
 * comes before the select callback here. The changed flags are always updateChangedFlags(1), and
 * the int argument is only cast and null-checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaOptions implements Function2 {
    public final String $title;
    public final List $options;
    public final boolean $showCheckmark;
    public final Function1 $onSelect;
    public final Function0 $onClear;

    public ComposeLambdaOptions(String $title, List $options, boolean $showCheckmark, Function1 $onSelect, Function0 $onClear, int $$changed) {
        this.$title = $title;
        this.$options = $options;
        this.$showCheckmark = $showCheckmark;
        this.$onSelect = $onSelect;
        this.$onClear = $onClear;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        HomeSectionsKt.ListSectionWithToggle(this.$title, this.$options, this.$showCheckmark, this.$onSelect, this.$onClear, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
