/*
 * Holds every argument of HomeScreens.showHomeContent so the home content can be handed around as
 * a two-argument (Composer, int) lambda. Each invoke replays the call with the stored values and
 * the composer the runtime supplies.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.sendbird.InitState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelScreenContent implements Function2 {
    public final Campaign campaign;
    public final Map columnCount;
    public final boolean content;
    public final int enabled;
    public final int extras;
    public final int homeLinks;
    public final InitState initState;
    public final TriFunction items;
    public final List listState;
    public final ChunkListener onItemClick;
    public final boolean onRefresh;
    public final Function1 pageIndex;
    public final SheetValue rowCount;
    public final Function1 showHeader;
    public final String subtitle;
    public final Modifier2 theme;
    public final String title;

    /**
     * Each parameter lands in the field at the same position in the forwarded call, even where the
     * names differ (eventListener is kept as onItemClick).
     */
    public ChannelScreenContent(List listState, ChunkListener eventListener, int enabled, int extras, boolean onRefresh, Campaign campaign, InitState initState, Map columnCount, String title, int homeLinks, boolean content, String subtitle, SheetValue rowCount, Function1 pageIndex, Function1 showHeader, TriFunction items, Modifier2 theme, int changed) {
        this.listState = listState;
        this.onItemClick = eventListener;
        this.enabled = enabled;
        this.extras = extras;
        this.onRefresh = onRefresh;
        this.campaign = campaign;
        this.initState = initState;
        this.columnCount = columnCount;
        this.title = title;
        this.homeLinks = homeLinks;
        this.content = content;
        this.subtitle = subtitle;
        this.rowCount = rowCount;
        this.pageIndex = pageIndex;
        this.showHeader = showHeader;
        this.items = items;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The forwarded flags come from updateChangedFlags applied to the constant 1, not from any
        // value stored at construction.
        int changedFlags = BitFlagsKt.updateChangedFlags(1);
        // Keep this order in step with showHomeContent's parameter list: neighbours share types
        // (three ints, two booleans, two Strings, two Function1s), so a swap would still compile.
        HomeScreens.showHomeContent(this.listState, this.onItemClick, this.enabled, this.extras, this.onRefresh, this.campaign, this.initState, this.columnCount, this.title, this.homeLinks, this.content, this.subtitle, this.rowCount, this.pageIndex, this.showHeader, this.items, this.theme, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
