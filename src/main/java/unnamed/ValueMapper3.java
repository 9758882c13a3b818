/*
 * Mapper whose behaviour depends on mode: 0 returns a SelectableOption's name, and any other mode
 * wraps an Integer in a FontStyle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper3 implements Function1 {
    public final int mode;

    public ValueMapper3(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                SelectableOption option = (SelectableOption) value;
                option.getClass();
                return option.name();
            }
            default: {
                // A null input throws here, before the unboxing cast.
                value.getClass();
                int intValue = (Integer) value;
                return new FontStyle(intValue);
            }
        }
    }
}
