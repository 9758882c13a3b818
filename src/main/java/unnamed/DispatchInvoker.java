/*
 * Function2 that runs one of two composable bodies chosen by kind, using a captured argument. Kind
 * 0 hosts a top snackbar for a SnackbarController. Every other kind draws a 24-unit info icon from
 * a drawable resource id. Both bodies draw only when the composer allows it from the int flags,
 * and otherwise skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchInvoker implements Function2 {
    public final int kind;
    public final Object argument;

    public DispatchInvoker(Object argument, int i) {
        this.kind = i;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured argument is cast per kind, so it must be a SnackbarController for kind 0
        // and an Integer resource id otherwise.
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                {
                    SnackbarController snackbarController = (SnackbarController) argument;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Bit 0 of the int and whether its low two bits differ from 2 tell the
                    // composer whether the host must be drawn again. A value of 2 gives bit 0 and
                    // false.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        TopSnackbarKt.TopSnackbarHost(snackbarController, null, null, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer iconRes = (Integer) argument;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The resource id is turned into a painter in this composition, and the
                        // tint comes from a color resource.
                        IconKt.iconFromPainter(PainterResources.painterResource(iconRes, 0, composer), "Info", SizeModifiers.size(BaseModifier.Companion.INSTANCE, 24.0F), ColorResources.colorResource(2131100634, composer), composer, 440, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
