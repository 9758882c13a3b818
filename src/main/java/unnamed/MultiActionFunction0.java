/*
 * Function0 whose kind code picks among four actions on an untyped target: build an image memory
 * cache, refresh a bargains view model, create a user product adapter for a profile fragment, or
 * call f() on a tier benefits fragment's nav controller.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.main.my.TierBenefitsPlanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction0 implements Function0 {

    public final int kind;

    public final Object target;

    public MultiActionFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Factory kinds return their new object directly while action kinds return Unit. Every
        // kind above 2 falls to default, where the target must be a TierBenefitsPlanFragment or
        // the cast throws.
        switch (this.kind) {
            case 0:
                return new ImageMemoryCache.Builder(((ImageCacheRequest.ImageCacheRequestBuilder) this.target).context).build();
            case 1:
                ((BargainsViewModel) this.target).refresh();
                result = Unit.INSTANCE;
                break;
            case 2:
                return new UserProductAdapter3(new ViewHolder2.ClickCallbacks(new ProfileItemAction((MyProfileFragment) this.target, 2)));
            default:
                NavigationHelper.findNavController((TierBenefitsPlanFragment) this.target).f();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
