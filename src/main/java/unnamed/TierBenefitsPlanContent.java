/*
 * Composable content for a tier benefits fragment. When the composer does not skip, it shows
 * UserTierText for the selected tier code from the fragment's navigation arguments. That view is
 * wired to three callbacks, all built from the same fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.TierBenefitsPlanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TierBenefitsPlanContent implements Function2 {
    public final TierBenefitsPlanFragment fragment;

    public TierBenefitsPlanContent(TierBenefitsPlanFragment tierBenefitsPlanFragment) {
        this.fragment = tierBenefitsPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) changedArg).intValue();
        // Skipping is allowed only when the low two bits of changed equal 2, and bit 0 is passed
        // as the force flag.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TierBenefitsPlanFragment tierBenefitsPlanFragment = this.fragment;
            UserTierTextKt.UserTierText(((TierBenefitsPlanFragmentArgs) tierBenefitsPlanFragment.argsLazy.getValue()).selectedTierCode, new TierBenefitsPlanNavigationCallbacks(new MultiActionFunction0(tierBenefitsPlanFragment, 3), new LazyTaskRunner(tierBenefitsPlanFragment, 2), new FragmentAction(tierBenefitsPlanFragment, 1)), null, composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
