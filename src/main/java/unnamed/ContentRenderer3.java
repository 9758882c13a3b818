/*
 * Renders a SnackbarHost for the stored AccountRepository when the Composer says the group must
 * run, and otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the snackbar host for the captured state.
 */
public final class ContentRenderer3 implements Function2 {

    public final AccountRepository content;

    public ContentRenderer3(AccountRepository content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer rx = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // For example, changed 2 passes 0 and false to shouldExecute, while changed 3 passes 1 and
        // true.
        if (rx.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(this.content, null, null, rx, 6, 6);
        } else {
            rx.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
