/*
 * Composable body that, when the composer allows it, draws a Box filling the available size with a
 * color-resource background and a rectangle shape, and otherwise skips its group; scope and item
 * are used only to merge change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ComposeLayoutLambda implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        ContentHost.Section.Item item = (ContentHost.Section.Item) obj2;
        UiComposer composer = (UiComposer) obj3;
        int changed = ChangedFlags.merge((Integer) obj4, scope, item);
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            BoxKt2.Box(Background.background(SizeModifiers.fillMaxSize, ColorResources.colorResource(2131099841, composer), Shapes.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
