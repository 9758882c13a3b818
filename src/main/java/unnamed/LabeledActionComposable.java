/*
 * Compose lambda that renders a TagChip from a stored label, click action, enabled flag and
 * content modifier, using the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 action;
    public final Modifier2 content;

    public LabeledActionComposable(int i, Modifier2 content, String label, Function0 action, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScopeImpl composer2 = (ComposerScopeImpl)composer;
        ((Integer) changed).intValue();

        // TagChip gets a fixed flags value from BitFlagsKt.of(1) instead of the incoming changed
        // value, so every call passes the same flags.
        ChipComposablesKt.TagChip(BitFlagsKt.of(1), composer2, content, this.label, this.action, this.enabled);
        return Unit.INSTANCE;
    }
}
