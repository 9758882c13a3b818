/*
 * Composable body that draws the FAB icon button for a FabMenuState. The click action is kept in
 * the composer's remembered slot. It is rebuilt only when the state or the menu lambda changed, or
 * when nothing has been remembered yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalBlock implements Function2 {
    public final FabMenuState fabContent;
    public final Function2 fabMenu;

    public ConditionalBlock(FabMenuState fabContent, Function2 fabMenu) {
        this.fabContent = fabContent;
        this.fabMenu = fabMenu;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope composer = (ComposerScope) o;
        int intValue = (Integer) o1;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FabMenuState fabContent = this.fabContent;
            Function2 fabMenu = this.fabMenu;
            // Uses | instead of ||, so both changed checks run on every pass.
            boolean changed = composer.changed(fabContent) | composer.changed(fabMenu);
            Object remembered = composer.rememberedValue();
            // EMPTY is what the slot holds the first time this runs, so that pass always creates
            // the action.
            if (changed || remembered == ComposerScope.Sentinel.EMPTY) {
                remembered = new FabClickAction(0, fabContent, fabMenu);
                composer.updateRememberedValue(remembered);
            }
            // The button is enabled only when both the primary and the secondary action are
            // non-null; with a primary action and a null secondary one, it is disabled.
            IconButtons.iconButton((Function0) remembered, null, !(fabContent.primaryAction() == null || fabContent.secondaryAction() == null), null, null, null, AppBarContent.fabIcon, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
