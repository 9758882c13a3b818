/*
 * Recomposition callback for the home screen's init-state section: it stores every argument for
 * HomeScreens.initStateSection and replays them with the Composer supplied when invoke runs.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.sendbird.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock2 implements Function2 {
    public final int value;
    public final boolean enabled;
    public final InitState initState;
    public final SheetValue sheetValue;
    public final Function1 callback;
    /**
     * These are the changed flags from the original call; invoke ORs in 1 before
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int changed;

    public RecomposeBlock2(int value, boolean enabled, InitState initState, SheetValue sheetValue, Function1 callback, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.initState = initState;
        this.sheetValue = sheetValue;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = BitFlagsKt.updateChangedFlags(this.changed | 1);
        HomeScreens.initStateSection(this.value, this.enabled, this.initState, this.sheetValue, this.callback, composer, a);
        return Unit.INSTANCE;
    }
}
