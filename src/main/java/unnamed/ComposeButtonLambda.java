/*
 * Builds the content of a composable slot. It draws a full-size background from a color resource
 * and renders a list whose item lambda is remembered in the composer. The item lambda is rebuilt
 * only when the captured state, action callback, enabled flag or config changes, or when nothing
 * is remembered yet. When the composer reports that nothing needs executing, the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeButtonLambda implements TriFunction {
    public final FloatBounds navigator;
    public final MyPointsRedeemState state;
    public final Function0 onAction;
    public final boolean enabled;
    public final ComposeConfig callbacks;

    public ComposeButtonLambda(FloatBounds navigator, MyPointsRedeemState state, Function0 onAction, boolean enabled, ComposeConfig callbacks) {
        this.navigator = navigator;
        this.state = state;
        this.onAction = onAction;
        this.enabled = enabled;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope PaddingView = (ContentScope) obj;
        Composer v = (Composer) obj2;
        int i2 = ((Integer) obj3).intValue();
        // For i2 = 16 the second argument is false and for i2 = 17 it is true; when shouldExecute
        // returns false, the else branch skips the group.
        if (v.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
            Modifier2 clip = Background.background(SizeModifiers.fillMaxSize, ColorResources.colorFromResource(2131099841, v), RectangleShapeHolder.RECTANGLE_SHAPE);
            MyPointsRedeemState state = this.state;
            boolean stateChanged = v.changedInstance(state);
            Function0 onAction = this.onAction;
            // Non-short-circuit | keeps every changed check running, so each input is recorded on
            // every pass even after one has already changed.
            boolean z = stateChanged | v.changed(onAction) | v.changed(Modifier2.Companion.INSTANCE);
            boolean enabled = this.enabled;
            boolean z1 = z | v.changedFlag(enabled);
            ComposeConfig callbacks = this.callbacks;
            boolean z2 = z1 | v.changed(callbacks);
            Object remembered = v.rememberedValue();
            // Composer.Companion.EMPTY marks a first composition, so a lambda is created then even
            // if nothing changed.
            if (z2 || remembered == Composer.Companion.EMPTY) {
                remembered = new ScreenContentLambda6(enabled, state, onAction, callbacks);
                v.updateRememberedValue(remembered);
            }
            // Only the modifier, navigator and remembered item lambda are supplied; the other
            // parameters are passed as null or false along with the trailing int arguments.
            ContentList.render(clip, null, this.navigator, null, null, null, false, null, (Function1) remembered, v, 0, 506);
        } else {
            v.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
