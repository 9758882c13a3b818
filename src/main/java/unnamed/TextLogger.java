/*
 * Composable body that renders the stored text with default styling. It skips the group when the
 * composer says nothing needs to run, using the same bit 0 and bits 0–1 check as the other bodies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLogger implements Function2 {
    public final String text;

    public TextLogger(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope composer = (ComposerScope) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The 131070 mask goes with all optional arguments being passed as null or zero here.
            TextComposable.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
