/*
 * A Function0 that passes SettingsNavType.HELP_CENTER to the handler's onSettingsNavigate callback
 * and returns Unit; it keeps no state beyond that handler.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.SettingsNavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterNavigator implements Function0 {
    public final Callback2 handler;

    @Override
    public final Object invoke() {
        Callback2 callback = this.handler;
        callback.onSettingsNavigate.invoke(SettingsNavType.HELP_CENTER);
        return Unit.INSTANCE;
    }

    public HelpCenterNavigator(Callback2 handler) {
        this.handler = handler;
    }
}
