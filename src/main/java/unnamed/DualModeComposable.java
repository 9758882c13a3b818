/*
 * A Function2 that the composer invokes to render one of two composables from captured arguments.
 * Mode 0 shows ActionDialog with payload as its text and callback as a Function0; any other mode
 * shows OptionSheet with payload as a SheetModel and callback as a Function1. onAction and
 * modifier are passed to both.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2 {
    public final int mode;
    public final Object payload;
    public final Function0 onAction;
    public final Outcome callback;
    public final ComposeModifier modifier;

    public DualModeComposable(Object payload, Function0 function0, Outcome outcome, ComposeModifier composeModifier, int i, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.onAction = function0;
        this.callback = outcome;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // payload and callback are cast according to mode, so an instance built with types that do
        // not match its mode throws ClassCastException here.
        switch (this.mode) {
            case 0: {
                String str = (String) this.payload;
                Function0 function02 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked for null; the changed flags come from a
                // fixed 1 here, or 3073 in the other branch.
                int changed = BitFlagsKt.updateChangedFlags(1);
                ActionDialogKt.ActionDialog(str, this.onAction, function02, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                SheetModel sheetModel = (SheetModel) this.payload;
                Function1 function1 = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = BitFlagsKt.updateChangedFlags(3073);
                OptionSheetKt.OptionSheet(sheetModel, this.onAction, function1, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
