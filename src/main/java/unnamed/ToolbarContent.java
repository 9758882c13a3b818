/*
 * Compose toolbar content that, unless composer.o says to skip, draws a full-width spacer with the
 * values 70f and 6 dp; the skip flags come from the raw int, the scope and the toolbar state.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ToolbarContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerScope composerScope = (ComposerScope) obj;
        ToolbarHost.Content.ToolbarState toolbarState = (ToolbarHost.Content.ToolbarState) obj2;
        Composer composer = (Composer) obj3;
        int flags = ChangedFlags.compute((Integer) obj4, composerScope, toolbarState);
        // Drawing runs when bit 0 of the flags and the test (flags & 0x81) != 128 let composer.o
        // proceed; otherwise composer.D is called.
        if (composer.o(flags & 1, (flags & 0x81) != 128)) {
            ImageComposables.spacer(SizeModifiers.fillWidth, null, 70.0f, DpFactory.dp(6.0f), composer, 6, 2);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
