/*
 * A three-argument composable lambda: invoke takes padding values, a composer and change flags. It
 * either draws an expandable panel with a resolved color on a rectangle, or skips. The panel's
 * content wraps this class's state, onDismiss, isExpanded and style together with the padding, and
 * enabled and onClick control the panel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleButtonContent implements TriFunction {

    public final boolean enabled;
    public final Function0 onClick;
    public final MyPointsRedeemState state;
    public final Function0 onDismiss;
    public final boolean isExpanded;
    public final ComposeConfig style;

    public ToggleButtonContent(boolean enabled, Function0 onClick, MyPointsRedeemState state, Function0 onDismiss, boolean isExpanded, ComposeConfig style) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.onDismiss = onDismiss;
        this.isExpanded = isExpanded;
        this.style = style;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        FloatBounds contentPaddingValues = (FloatBounds) p0;
        UiComposer composer = (UiComposer) p1;
        int flags = (Integer) p2;
        // When neither of the bits in 6 is set, they are filled in from the composer: 4 if the
        // padding changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.hasChanged(contentPaddingValues) ? 4 : 2;
        }
        // With flags 18, (18 & 19) equals 18, so the composer is told the content may be skipped;
        // any other pattern in those bits asks it to run.
        if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
            // 2131099841 is a color resource id
            Modifier2 background = Background.withBackground(ModifierRoot.INSTANCE, ColorResources.resolve(2131099841, composer), RectangleShapeHolder.shape);
            ComposableContent content = ComposableLambdaFactory.create(-1574162036, new ComposeButtonLambda(contentPaddingValues, state, onDismiss, isExpanded, style), composer);
            IndicatorComponents.expandablePanel(enabled, onClick, background, null, null, null, content, composer, 1572864, 56);
            return Unit.INSTANCE;
        }
        // When the composer declines to run, the previous content is kept and Unit is still
        // returned.
        composer.skipContent();
        return Unit.INSTANCE;
    }
}
