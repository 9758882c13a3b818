/*
 * Composable content that draws a bar only while isVisible is true. The bar's navigation slot
 * wraps the content function, and its colors come from a color resource. When isVisible is false,
 * it emits an empty group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingLambda implements Function2 {
    public final boolean isVisible;
    public final Function0 content;

    /**
     * The parameter order, content then flag, is the reverse of the field order.
     */
    public LoadingLambda(Function0 content, boolean isVisible) {
        this.isVisible = isVisible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        int changed = (Integer) flags;
        // The body is skipped only when the flags masked by 3 equal 2.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.isVisible) {
                // Each branch has its own group key, so toggling isVisible swaps the bar group for
                // the empty one.
                $composer.startReplaceGroup(-1577592845);
                ComposableLambda navigationContent = ComposableLambdas.remember(360891115,
                        new ComposeContentWrapper(this.content, 1),
                        $composer);
                ColorPalette colors = ColorSchemeCache.surfaceColors(
                        ColorResources.colorResource(2131100646, $composer), $composer);
                ButtonComposable2.barWithDefaults(IconSet.icon, null,
                        navigationContent, null, 0.0F, null,
                        colors, $composer, 390, 186);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1577033543);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
