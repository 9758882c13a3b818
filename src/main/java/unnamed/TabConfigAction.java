/*
 * Callback that sends a RefreshTab event for its captured tab configuration to the captured event
 * handler.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.TabConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabConfigAction implements Function0<Unit> {

    public final TabConfig tabConfig;
    public final Function1<HomeEvent, Unit> block;

    public TabConfigAction(Function1 block, TabConfig tabConfig) {
        this.block = block;
        this.tabConfig = tabConfig;
    }

    @Override
    public final Unit invoke() {
        TabConfig tabConfig = this.tabConfig;
        // Each call creates a new event object.
        HomeEvent.RefreshTab action = new HomeEvent.RefreshTab(tabConfig);
        block.invoke(action);
        return Unit.INSTANCE;
    }
}
