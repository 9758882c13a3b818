/*
 * Forwards the stored text and modifier to ScreenContentKt.ScreenContent, with the first argument
 * as composer. The stored flags get their lowest bit forced on before nr.a, so 6 becomes 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSlotFunction implements Function2 {
    public final String text;
    public final boc modifier;
    public final int changedFlags;

    public ScreenSlotFunction(String text, boc modifier, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        int changed = nr.a(changedFlags | 1);
        ScreenContentKt.ScreenContent(text, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
