/*
 * Composable item lambda that renders one PayoutItem for a given item index, built from fixed
 * sample values derived from that index.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.payment.Payout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayoutSheetContent implements ComposableFunction4 {
    @Override // unnamed.ComposableFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // If the caller left the index bits unset, 32 is ORed in for a changed index and 16 for an
        // unchanged one.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(intValue) ? 32 : 16;
        }
        // Content is emitted only when composer.o returns true for these bits; otherwise the group
        // is skipped. For example, index 2 yields type "appropriation", 16 as the fourth argument
        // and 45000 as the seventh, while index 3 yields "refund".
        if (composer.o(changed & 1, (changed & 0x91) != 144)) {
            // Sample payout built from the item index
            Payout payout = new Payout(intValue, intValue % 2 == 0 ? "appropriation" : "refund", "TWD",
                    intValue * 3 + 10, "2024-01-" + (intValue + 15), "2024-01-" + (intValue + 20),
                    intValue * 5000 + 35000, "\u5df2\u5b8c\u6210\u64a5\u6b3e");
            // The click action is made once and stored in the composition, so later recompositions
            // reuse the same object.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new PayoutClickAction();
                composer.updateRememberedValue(onClick);
            }
            PayoutItemKt.PayoutItem(payout, (Function0) onClick, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
