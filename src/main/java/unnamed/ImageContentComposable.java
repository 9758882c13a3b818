/*
 * Four-argument composable lambda that draws a Box filling its space at fraction 1.0 on a black
 * background.
 */
package unnamed;

import kotlin.Unit;

public final class ImageContentComposable implements QuadFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerScope composerScope = (ComposerScope) obj;
        ContentScopes.Entry.ComposeKeyHolder keyHolder = (ContentScopes.Entry.ComposeKeyHolder) obj2;
        Composer composer = (Composer) obj3;
        int iComputeChanged = ComposeStateHelper.computeChanged((Integer) obj4, composerScope, keyHolder);
        // The flags are computed from the fourth argument and the two scope arguments. For flags
        // 128, (128 & 129) == 128, so false is passed; when shouldExecute declines, the group is
        // skipped.
        if (composer.shouldExecute(iComputeChanged & 1, (iComputeChanged & 129) != 128)) {
            BoxKt2.Box(Background.background(SizeModifiers.fill(Modifier2.companion.modifier, 1.0f), ColorResources.colorResource(com.ralverex.popchillapp.R.color.black, composer), RectangleShapeHolder.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
