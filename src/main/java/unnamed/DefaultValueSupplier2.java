/*
 * Returns a value chosen by valueType: 0 gives y1a.b, and every other value gives Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
    public final int valueType;

    public DefaultValueSupplier2(int i) {
        this.valueType = i;
    }

    @Override
    public final Object invoke() {
        switch (valueType) {
            case 0:
                return y1a.b;
            default:
                return Unit.INSTANCE;
        }

    }
}
