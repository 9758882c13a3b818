/*
 * Three-argument composable lambda that renders a button around the stored content, or skips its
 * group when the composer says not to execute.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper3 implements TriFunction {
    public final ContentLambda content;

    public ContentWrapper3(ContentLambda lambda) {
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightModifiers.getClass();
        // The second argument is false only when bits 0 and 4 of the flags read exactly 16, for
        // example 16 or 48; in that case the composer may choose to skip.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ButtonComposable.Button(this.content, null, false, null, null, ButtonStyles.colors, composer, 196608, 30);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
