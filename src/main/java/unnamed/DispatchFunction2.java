/*
 * One Function2 whose kind, set at construction, picks among three behaviours. Kinds 0 and 1 treat
 * the first argument as a NavBackStack and build objects from dependencies resolved through it,
 * ignoring the second argument. Any other kind acts as a composable that draws a back-arrow icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    NavBackStack navBackStack = (NavBackStack) obj;
                    // The wallet repository is looked up by its class descriptor with a null
                    // second argument, then wrapped in a new view model.
                    return new BankAccountViewModel((WalletRepository) navBackStack.get(ClassDescriptors.provider.resolve(WalletRepository.class), null));
                }
            case 1:
                {
                    NavBackStack navBackStack3 = (NavBackStack) obj;
                    // The first dependency comes from a lazily created app-wide value rather than
                    // from the back stack, and is cast to the coupon checkout API.
                    Object value = AppDependencies.featureFlagsLazy.getValue();
                    return new CheckoutRepository((CouponCheckoutApi) value, (AccountCache) navBackStack3.get(ClassDescriptors.provider.resolve(AccountCache.class), null), (ConfigCache) navBackStack3.get(ClassDescriptors.provider.resolve(ConfigCache.class), null));
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Bit 0 of the int and whether its low two bits differ from 2 decide whether
                    // to draw. For example, 3 gives bit 1 and true, while 2 gives bit 0 and false.
                    // When the composer declines, the group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
