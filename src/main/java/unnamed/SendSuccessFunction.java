/*
 * Two-argument callback that navigates safely to a message destination built from two Long values.
 * The first value is narrowed to int and the second kept as long, with an empty string between
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendSuccessFunction implements Function2 {
    public final AppNavController navController;

    public SendSuccessFunction(AppNavController appNavController) {
        this.navController = appNavController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NavigationHelper.safeNavigate(this.navController, new MessageDirection((int) ((Long) obj).longValue(), "", ((Long) obj2).longValue()));
        return Unit.INSTANCE;
    }
}
