/*
 * Restart lambda that calls IconTextRow again with the stored style, label and content, using the
 * composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledComposableWrapper implements Function2 {
    public final String label;
    public final Function0 content;
    public final Modifier2 style;

    /**
     * The changed argument is not kept; only the style, label and content are stored.
     */
    public LabeledComposableWrapper(int changed, Modifier2 styleP, String textContent, Function0 composableContent) {
        this.label = textContent;
        this.content = composableContent;
        this.style = styleP;
    }

    @Override
    public final Object invoke(Object parentScope, Object other) {
        ComposerHandle composer = (ComposerHandle) parentScope;
        // Passes updateChangedFlags(1) instead of a stored change value, followed by the composer,
        // style, label and content.
        TierScreens.IconTextRow(BitFlagsKt.updateChangedFlags(1), composer, this.style, label, content);
        return Unit.INSTANCE;
    }
}
