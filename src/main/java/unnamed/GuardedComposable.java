/*
 * Wraps a stored content lambda and runs it with zero change flags, unless the composer allows the
 * group to be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuardedComposable implements Function2 {
    public final Object content;

    /**
     * The scope argument is not kept; only the content is stored, and invoke requires it to be a
     * Function2.
     */
    public GuardedComposable(Scope scope, Object obj) {
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ((Function2) this.content).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
