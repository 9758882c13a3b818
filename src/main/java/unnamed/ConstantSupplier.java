/*
 * Zero-argument function that returns DefaultHolder.instance each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultHolder.instance;
    }
}
