/*
 * Composable lambda that draws a full-width box 12 units tall, filled with a color resource on a
 * rectangle shape, or skips the group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;

public final class PaddedIconContent implements TriFunction {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument is ignored; only the composer and the change flags are read.
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        
        if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier2 modifier = Background.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier2.Companion.empty, 1.0F), 12.0F), ColorResources.colorResource(2131099841, composer), RectangleShapeHolder.RECTANGLE_SHAPE);
            BoxKt2.Box(modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
