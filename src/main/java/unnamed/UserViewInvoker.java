/*
 * Compose lambda for a labeled text field. It captures the label, hint, action callback, flags,
 * and the changed and default masks. Each invoke redraws LabeledTextField with the supplied
 * composer, passing these values through.
 */
package unnamed;

import com.ralverex.popchillapp.ui.user.views.UserSharingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserViewInvoker implements Function2 {
    public final String $label;
    public final String $hint;
    public final Function1 $onAction;
    public final int $flags;
    public final int $$changed;
    public final int $$default;

    public UserViewInvoker(String label, String hint, Function1 onAction, int flags, int changed, int defaults) {
        this.$label = label;
        this.$hint = hint;
        this.$onAction = onAction;
        this.$flags = flags;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer currentComposer = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags, so a $$changed of 6
        // becomes 7. The Integer argument is unboxed but not used.
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(this.$$changed | 1);
        UserSharingComposablesKt.LabeledTextField(this.$label, this.$hint, this.$onAction, this.$flags, currentComposer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
