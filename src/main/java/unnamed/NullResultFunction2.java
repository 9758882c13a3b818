package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always returns null. The field read below is the only other effect.
 */
public final class NullResultFunction2 implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure PredicateUtil is initialized.
        defaultPredicate defaultpredicate = PredicateUtil.defaultPredicate;
        return null;
    }
}
