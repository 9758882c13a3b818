/*
 * Compose lambda that emits a Box filling the maximum size, with a background from a color
 * resource on a rectangle shape, or skips its group when the composer reports nothing to do.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ThemedContentLambda5 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerScope composerScope = (ComposerScope) obj;
        ComposeKeyHolder keyHolder = (ComposeKeyHolder) obj2;
        Composer composer = (Composer) obj3;
        int changed = ComposeStateHelper.changedFlags((Integer) obj4, composerScope, keyHolder);
        // changedFlags combines obj4 with the scope and the key holder. shouldExecute receives bit
        // 0 and whether bits 0 and 7 are anything other than bit 7 alone.
        if (composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            BoxKt2.Box(Background.background(SizeModifiers.fillMaxSize, ColorResources.colorResource(2131099841, composer), RectangleShapeHolder.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
