/*
 * Composable body that shows a snackbar host for the held repository, or else skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsContentLambda implements Function2 {
    public final AccountRepository repository;

    public DetailsContentLambda(AccountRepository accountRepository) {
        this.repository = accountRepository;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = (Integer) obj2;
        // (i & 3) != 2 is false only when bit 1 is set and bit 0 is clear: i=2 gives false, i=3
        // gives true.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(this.repository, null, null, composer, 0, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
