/*
 * Composable body with three behaviours chosen by mode. Mode 0 draws a text button whose click
 * lambda is remembered for the popup state. Mode 1 draws the target string as headline-medium
 * text. Any other mode hosts snackbars for the target. Each mode draws only when shouldExecute
 * allows and otherwise skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {

    public final int mode;
    public final Object target;

    public SwitchableComposable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object fm2, Object kVar2) {
        int mode = this.mode;
        Object target = this.target;
        boolean z = false;
        switch (mode) {
            case 0:
                {
                    PopupState popupState = (PopupState) target;
                    ComposerHandle composer = (ComposerHandle) fm2;
                    int flags = (Integer) kVar2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // EMPTY means nothing is remembered yet, so the lambda is created on first
                        // composition only. Later compositions reuse the stored object instead of
                        // creating a new one.
                        if (remembered == ComposerHandle.Companion.EMPTY) {
                            remembered = new StateLambda(popupState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button's inner content comes from the shared buttonContent
                        // singleton, not from the popup state.
                        Button2.textButton((Function0) remembered, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) target;
                    ComposerHandle composer = (ComposerHandle) fm2;
                    int flags = (Integer) kVar2;
                    // z is never changed from false, so the second argument is simply whether the
                    // two low bits differ from 2.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : z)) {
                        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.headlineMedium, composer, 0, 1572864, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The target is cast to AccountRepository and passed to the host as its first
                    // argument.
                    AccountRepository snackbarHostState = (AccountRepository) target;
                    ComposerHandle composer = (ComposerHandle) fm2;
                    int flags = (Integer) kVar2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : z)) {
                        SnackbarHosts.host(snackbarHostState, null, null, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
