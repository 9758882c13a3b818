/*
 * A composable-style function that takes a scope, a key holder, a composer and a flags value. It
 * either draws a full-size box filled with a color resource over a rectangle shape, or makes the
 * composer skip the group.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class BackgroundContent implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerScope composerScope = (ComposerScope) obj;
        LayoutScopes.Scope.ComposeKeyHolder composeKeyHolder = (LayoutScopes.Scope.ComposeKeyHolder) obj2;
        UiComposer composer = (UiComposer) obj3;
        int flags = ComposeStateHelper.mergeFlags((Integer) obj4, composerScope, composeKeyHolder);
        // Bit 0 and the 129-mask test go to shouldExecute. For example, flags 128 pass (0, false)
        // and flags 129 pass (1, true).
        if (composer.shouldExecute(flags & 1, (flags & 129) != 128)) {
            FillerBox.render(Background.background(SizeModifiers.fillMaxSize, ColorResources.colorResource(2131099841, composer), RectangleShapeHolder.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
