package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a new CookieJarImpl on every invoke call, never a shared instance.
 */
public final class NewInstanceSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return new CookieJarImpl();
    }
}
