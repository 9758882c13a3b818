/*
 * Restart lambda that calls CrossBorderNotice again with the captured text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableInvoker implements Function2 {
    public final String text;

    /**
     * The int parameter is not stored.
     */
    public ScreenComposableInvoker(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always updateChangedFlags(1); the second argument is only null-checked.
        int a = BitFlagsKt.updateChangedFlags(1);
        String str = this.text;
        CrossBorderNoticeKt.CrossBorderNotice(str, composer, a);
        return Unit.INSTANCE;
    }
}
