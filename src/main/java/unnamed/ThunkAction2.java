/*
 * No-argument action whose variant picks the work. Variant 0 calls d() on an explore fragment's
 * concat adapter, variant 1 runs a wrapped Function0, and any other value returns AFe1uSDK.l
 * applied to the target. The target must be of the type its variant casts it to.
 */
package unnamed;

import com.appsflyer.internal.AFe1uSDK;
import com.ralverex.popchillapp.ui.explore.views.ExploreUserGroupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkAction2 implements Function0 {
    public final int variant;
    public final Object target;

    public ThunkAction2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExploreUserGroupFragment) obj).concatAdapter.d();
                return Unit.INSTANCE;
            // The wrapped function's own result is discarded, and Unit is returned instead.
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return AFe1uSDK.l((AFe1uSDK) obj);
        }
    }
}
