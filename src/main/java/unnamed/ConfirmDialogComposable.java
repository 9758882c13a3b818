/*
 * Composable lambda that shows a body-large confirmation prompt asking whether to abandon the
 * current work, and skips its group when no redraw is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogComposable implements Function2 {

    public final boolean isReleaseAction;

    public ConfirmDialogComposable(boolean isReleaseAction) {
        this.isReleaseAction = isReleaseAction;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        if (composer.changed(1 & (int) i, (3 & (int) i) != 2)) {
            // True selects the prompt about abandoning an edit; false selects the prompt about
            // abandoning coupon creation.
            String str = isReleaseAction ? "確定要放棄編輯嗎？" : "確定要放棄創建優惠券嗎？";
            TextComposable.show(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
