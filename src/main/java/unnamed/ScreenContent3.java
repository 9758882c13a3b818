/*
 * Compose content lambda that shows a SnackbarHost for the given AccountRepository, or skips when
 * nothing needs redoing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent3 implements Function2 {
    public final AccountRepository viewModel;

    public ScreenContent3(AccountRepository content) {
        this.viewModel = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int dirty = (Integer) p2;
        // For example, dirty 2 makes (dirty & 3) != 2 false, so skipping is allowed; dirty 0 runs
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(this.viewModel, null, null, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
