/*
 * Compose-style lambda that emits a single Box sized by SizeModifiers.BASE with a colour-resource
 * background and rectangle shape.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws a grey rectangular background box.
 */
public final class SectionContent2 implements ComposableFunction4 {

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ComposerScope composerScope = (ComposerScope) o;
        ComposeKeys.Group.ComposeKeyHolder composeKeyHolder = (ComposeKeys.Group.ComposeKeyHolder) o1;
        UiComposer composer = (UiComposer) o2;
        int a = ComposeStateHelper.mergeChanged((Integer) o3, composerScope, composeKeyHolder);
        // The flags from mergeChanged decide through shouldExecute whether to draw; otherwise the
        // group is skipped and nothing is emitted.
        if (composer.shouldExecute(a & 1, (a & 129) != 128)) {
            BoxBlocks.box(Backgrounds.background(SizeModifiers.BASE, ColorResources.colorResource(R.color.color_grayscale_b5n, composer), RectangleShapeHolder.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
