package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickThrottleAction implements Function0 {
    public final Function1 onEvent;
    public final LongValueProperty lastClickTime;
    public final IntStateHolder clickCount;

    public ClickThrottleAction(Function1 onEvent, LongValueProperty lastClickTime, IntStateHolder clickCount) {
        this.onEvent = onEvent;
        this.lastClickTime = lastClickTime;
        this.clickCount = clickCount;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        LongValueProperty lastClickTime = this.lastClickTime;
        long longValue = currentTimeMillis - lastClickTime.getLongValue();
        IntStateHolder clickCount = this.clickCount;
        // Clicks under 500 ms apart extend the streak; a slower click restarts it at 1. Clicks at
        // 0, 300 and 700 ms count 1, 2, 3.
        clickCount.setRawValue(longValue < 500 ? clickCount.getRawValue() + 1 : 1);
        lastClickTime.setLongValue(currentTimeMillis);
        Function1 onEvent = this.onEvent;
        // The fifth quick click sends the rapid event instead of a plain one, and the count resets
        // to 0, so the next click counts 1.
        if (clickCount.getRawValue() >= 5) {
            onEvent.invoke(SettingsEvent.AppVersionRapidClick.INSTANCE);
            clickCount.setRawValue(0);
        } else {
            onEvent.invoke(SettingsEvent.AppVersionClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
