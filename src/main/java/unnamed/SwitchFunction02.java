package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result depends on type: 0 returns Unit, and any other value, such as 3, returns
 * a new DefaultState on each call.
 */
public final class SwitchFunction02 implements Function0 {
    public final int type;

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return new DefaultState();
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchFunction02(int type) {
        this.type = type;
    }
}
