/*
 * Composable content that shows MessageHost for the captured repository, skipping its group when
 * the composer reports no work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final AccountRepository repository;

    public ContentLambda3(AccountRepository accountRepository) {
        this.repository = accountRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int flags = ((Integer) obj2).intValue();
        // The second argument is false only when bit 2 is set and bit 1 is clear, for example
        // flags 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MessageHostKt.MessageHost(this.repository, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
