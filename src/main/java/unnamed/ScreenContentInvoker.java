/*
 * Composable lambda that lays out DeliverScreen at full width with the captured text, callback,
 * flags and state, or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final DeliverScreenState state;
    public final boolean visible;

    public ScreenContentInvoker(String str, Function0 function0, boolean z, boolean z2, DeliverScreenState state, boolean z3) {
        this.text = str;
        this.onClick = function0;
        this.enabled = z;
        this.loading = z2;
        this.state = state;
        this.visible = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Flags 2 pass (0, false) to composer.o; when it returns false the group is skipped and
        // DeliverScreen is not called.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 modifier2 = Modifier2.ModifierCompanion.INSTANCE;
            // The only value built here is the modifier, fillMaxWidth at fraction 1.0; enabled,
            // loading, state, modifier, 0 and visible must stay in this order to match
            // DeliverScreen.
            DeliverScreenKt.DeliverScreen(this.text, this.onClick, this.enabled, this.loading, this.state, SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0, this.visible, composer, 196608, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
