/*
 * Two-way composable lambda: variant 0 renders an ErrorState's error message as text, and any
 * other variant renders an icon whose image follows a Boolean State. Each branch casts the
 * captured object, the Composer and the changed flags from the generic Function2 arguments, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The variant selects which composable content this lambda renders.
public final class ComposeLambda implements Function2 {
    public final int variant;
    public final Object capture;

    public ComposeLambda(Object capture, int variant) {
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0: {
                ErrorState errorState = (ErrorState) capture;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2;
                // when it returns false the group is skipped rather than recomposed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text(errorState.error.getMessage(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                State toggled = (State) capture;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconComposable.icon(
                            PainterResources.painterResource(
                                    ((Boolean) toggled.getValue()).booleanValue() ? 2131231154 : 2131231155, 0, composer),
                            "Back", null, ColorValues.defaultTint, composer, 3128, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
