/*
 * Renders the coupon list as the body of a bottom-sheet scaffold slot, unless the change flags
 * allow the body to be skipped.
 */
package unnamed;

import kotlin.Unit;

public final class FooterContent implements ComposableFunction3 {
    @Override
    public final Object invoke(Object $this$BottomSheetScaffold, Object $composer, Object $changed) {
        ComposeScope sheetSearchBottomSheetScaffold = (ComposeScope) $this$BottomSheetScaffold;
        UiComposer composer = (UiComposer) $composer;
        int changed = (Integer) $changed;
        // The scope is only null-checked here and is not used otherwise.
        sheetSearchBottomSheetScaffold.getClass();
        // The second argument is false only when bits 1 and 16 of `changed` together equal exactly
        // 16.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            CouponListContent2.render(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
