/*
 * Compose lambda that draws the svg_arrowdown painter resource filling its available size, or
 * skips its group when the dirty flags say nothing needs redrawing.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class IconComposable implements Function4 {

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        ComposerScope composerScope = (ComposerScope) scope;
        ComposeKeyHolder keyHolder = (ComposeKeyHolder) state;
        ComposerScopeImpl composerImpl = (ComposerScopeImpl) composer;
        int dirty = ComposeStateHelper.computeChanged(((Integer) changed).intValue(), composerScope, keyHolder);

        // (dirty & 0x81) != 128 is false only when bit 7 is set and bit 0 is clear; together with
        // bit 0 it tells the composer whether to run or skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x81) != 128)) {
            int svg_arrowdown = 2131231261;
            ImageIconBox.show(PainterResources.painterResource(svg_arrowdown, 0, composerImpl), null, SizeModifiers.FILL, null, null, 0.0f, null, composerImpl, 440, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
