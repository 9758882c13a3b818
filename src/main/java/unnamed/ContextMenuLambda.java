/*
 * Composes a text context menu from a position provider. On each run it remembers a lazily created
 * value built from the provider's data accessor, reads a TextHandle from it, and shows the menu
 * content with that handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final TextPositionProvider provider;
    public final ContextMenuContent content;

    public ContextMenuLambda(TextPositionProvider textPositionProvider, ContextMenuContent content) {
        this.provider = textPositionProvider;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int intValue = ((Integer) object2).intValue();
        Composer composer = (Composer) object;
        // The low bits of the changed mask are passed to shouldExecute. When it returns false, the
        // whole group is skipped and nothing below runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextPositionProvider textPositionProvider = this.provider;
            boolean changed = composer.changed(textPositionProvider);
            Object remembered = composer.rememberedValue();
            // The lazy value is rebuilt only when the provider changed or nothing was remembered
            // yet. Otherwise the same holder is reused across recompositions.
            if (changed || remembered == Composer.Companion.Empty) {
                ComposeUpdater.DataReference dataReference = new ComposeUpdater.DataReference(0, textPositionProvider, TextPositionProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0);
                remembered = LazyFactoryKt.create(dataReference);
                composer.updateRememberedValue(remembered);
            }
            TextHandle textHandle = (TextHandle) ((ValueHolder6) remembered).getValue();
            ComposeUpdater.showMenu(this.content, textHandle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
