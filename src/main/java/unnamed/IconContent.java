/*
 * Lazy-list item content that draws one fixed painter resource through ImageIconBox, sized by the
 * fill-size modifier. The dirty flags are resolved from the item scope and key arguments. When the
 * composer allows skipping, the earlier output is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class IconContent implements Function4 {
    public IconContent() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ComposerScope $this$item = (ComposerScope) p0;
        ComposeKeyHolder it = (ComposeKeyHolder) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ComposeStateHelper.resolve((Integer) p3, $this$item, it);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x81) != 128)) {
            IconComposables.ImageIconBox(PainterResources.painterResource(2131231261, 0, $composer), null, SizeModifiers.fillSizeModifier, null, null, 0.0F, null, $composer, 440, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
