/*
 * Click handler that counts taps landing within 500 ms of each other, keeping the last tap time
 * and the running count in Compose state. It sends a plain click event on each tap, or a
 * rapid-click event in its place once the count reaches five.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickThrottleAction implements Function0 {
    public final Function1 onEvent;
    public final MutableLongState lastClickTime;
    public final MutableIntState clickCount;

    public ClickThrottleAction(Function1 onEvent, MutableLongState lastClickTime, MutableIntState clickCount) {
        this.onEvent = onEvent;
        this.lastClickTime = lastClickTime;
        this.clickCount = clickCount;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState lastClickTime = this.lastClickTime;
        long elapsed = currentTimeMillis - lastClickTime.getLongValue();
        MutableIntState clickCount = this.clickCount;
        // A tap 500 ms or more after the previous one restarts the count at 1; taps at 0, 200,
        // 400, 600 and 800 ms reach 5 on the last one.
        clickCount.setIntValue(elapsed < 500 ? clickCount.getIntValue() + 1 : 1);
        lastClickTime.setLongValue(currentTimeMillis);
        Function1 onEvent = this.onEvent;
        if (clickCount.getIntValue() >= 5) {
            onEvent.invoke(SettingsEvent.OnAppVersionRapidClick.INSTANCE);
            // After the reset the next tap yields 1 whether or not it is quick, so five more taps
            // are needed for another rapid-click event.
            clickCount.setIntValue(0);
        } else {
            onEvent.invoke(SettingsEvent.OnAppVersionClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
