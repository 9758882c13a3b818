/*
 * Compose restart lambda that redraws one tier benefit item using the captured benefit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserTierBenefitContent implements Function2 {
    public final UserTierBenefit $benefit;
    public final int $changed;

    public UserTierBenefitContent(UserTierBenefit userTierBenefit, int i) {
        this.$benefit = userTierBenefit;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the captured changed flags before withFlags is applied, so 6 becomes 7;
        // the incoming int is unboxed but not used.
        int withFlags = BitFlagsKt.withFlags(this.$changed | 1);
        UserTierBenefitViews.BenefitItem(this.$benefit, composer, withFlags);
        return Unit.INSTANCE;
    }
}
