/*
 * Shows the home loading screen through the given composer with a flags value of 1; the second
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;

        HomeScreens.showLoading(BitFlagsKt.a(1), composer);
        return Unit.INSTANCE;
    }
}
