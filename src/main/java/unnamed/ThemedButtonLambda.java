/*
 * Compose content lambda that draws a Button. It reads the composer and change flags from its
 * second and third arguments. It either emits the button or, when composer.o returns false, calls
 * D instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemedButtonLambda implements TriFunction {
    public final Function0 onClick;
    public final boolean showIcon;
    public final ButtonState style;

    public ThemedButtonLambda(Function0 onClick, ButtonState style, boolean showIcon) {
        this.onClick = onClick;
        this.style = style;
        this.showIcon = showIcon;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rx3 composer = (rx3) obj2;
        int changed = ((Integer) obj3).intValue();
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            // The button is enabled unless style is DISABLED; style and showIcon also go to the
            // inner content lambda.
            boolean enabled = this.style != ButtonState.DISABLED;
            ThemedButtonLambda8 content = new ThemedButtonLambda8(this.style, this.showIcon);
            ButtonComposable.Button(this.onClick, null, enabled, null, null, ComposableLambdaFactory.create(-575132316, content, composer), composer, 196608, 26);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
