/*
 * One Function2 class carries two composable bodies chosen by kind: 0 calls StoreAvatar with first
 * and second as strings, and any other value calls ActionItem with second as the Modifier and
 * first as the click function. In both, the composer is the first argument and the Integer second
 * argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedFunction2(Object first, int arity, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj) {
        switch (kind) {
            case 0:
                ((Integer) indexObj).intValue();
                TierCampaignComponentsKt.StoreAvatar((String) first, (String) second,
                        (Composer) scopeObj, BitFlagsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) indexObj).intValue();
                ActionItemKt.ActionItem(BitFlagsKt.updateChangedFlags(1), (Composer) scopeObj,
                        (Modifier) second, (Function0) first);
                return Unit.INSTANCE;
        }
    }
}
