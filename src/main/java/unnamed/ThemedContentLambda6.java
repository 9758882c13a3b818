/*
 * Four-argument composable body that draws a full-width box whose elevation follows the alpha
 * state and whose background is a fixed colour resource on a rectangle shape.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ThemedContentLambda6 implements Function4 {
    public final MutableState3 alpha;

    public ThemedContentLambda6(MutableState3 mutableState3) {
        this.alpha = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerScope scope = (ComposerScope) obj;
        ComposeKeyHolder it = (ComposeKeyHolder) obj2;
        Composer composer = (Composer) obj3;
        int flags = LambdaArgs.checkedFlags((Integer) obj4, scope, it);
        // Flags come from LambdaArgs.checkedFlags. For example, 0x80 masks to 128 and gives false
        // for the second argument, while 0x81 masks to 0x81 and gives true.
        if (!composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // alpha is read during composition, so the elevation uses its current float value.
        BoxKt2.Box(Background.background(ClosingUtils.applyElevation(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.INSTANCE, 1.0f), ((Number) this.alpha.getValue()).floatValue()), Action.colorResource(R.color.black_with_0_internal_alpha, composer), RectangleShapeHolder.RECTANGLE_SHAPE), composer, 0);
        return Unit.INSTANCE;
    }
}
