/*
 * Composable callback that draws the bargain actions from the record state, redeem error, tip text
 * and three handlers captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionWrapper implements Function2 {
    public final BargainRecordUiState $record;
    public final String $redeemError;
    public final String $tip;
    public final Function1 $onBuy;
    public final Function0 $onHistory;
    public final Function1 $onNotEligible;

    public ComposeActionWrapper(BargainRecordUiState bargainRecordUiState, String str, String str2, Function1 function1, Function0 function0, Function1 function12, int i) {
        this.$record = bargainRecordUiState;
        this.$redeemError = str;
        this.$tip = str2;
        this.$onBuy = function1;
        this.$onHistory = function0;
        this.$onNotEligible = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer; its value does not reach
        // the call below.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are derived from the constant 1 alone and are the same no matter
        // what the caller sent.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BargainActionsKt.BargainActions(this.$record, this.$redeemError, this.$tip, this.$onBuy, this.$onHistory, this.$onNotEligible, composer, changed);
        return Unit.INSTANCE;
    }
}
