/*
 * Captures a role, selected and enabled flags and a toggle callback. When invoked with a Composer,
 * it replays them into a RoleSwitcher call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final UserRole role;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function1 onToggle;

    /**
     * The trailing int is accepted but not kept.
     */
    public ToggleLambda(UserRole userRole, boolean z, boolean z2, Function1 function1, int i) {
        this.role = userRole;
        this.isSelected = z;
        this.isEnabled = z2;
        this.onToggle = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Flags always come from the constant 1; the second argument is only cast to Integer.
        int flags = BitFlagsKt.updateChangedFlags(1);
        Companion2.RoleSwitcher(this.role, this.isSelected, this.isEnabled, this.onToggle, composer, flags);
        return Unit.INSTANCE;
    }
}
