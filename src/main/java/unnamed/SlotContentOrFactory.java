/*
 * Serves two roles chosen by mode. In mode 0 it is composable content that shows one Text from a
 * string resource. In any other mode it is a view-model factory that builds a ChatOrderViewModel.
 * Its account, shop, order and auth session dependencies are each resolved from the scope by class
 * descriptor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContentOrFactory implements Function2 {
    public final int mode;

    public SlotContentOrFactory(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The text is emitted when shouldSkip returns true, otherwise the group is
                // skipped. Its inputs are bit 0 of changed and whether the two low bits differ
                // from 2. For changed = 2 the second input is false.
                if(composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    String text = StringResourcesKt.stringResource(0x7F1400EA, composer);
                    TextComposable.Text(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                NavBackStack scope = (NavBackStack) first;
                CreationExtras parameters = (CreationExtras) second;
                // These getClass() calls only throw on null arguments; parameters is not otherwise
                // used.
                scope.getClass();
                parameters.getClass();
                return new ChatOrderViewModel(((AccountRepository2)scope.resolve(ClassDescriptors.provider.getDescriptor(AccountRepository2.class), null)), ((ShopRepository)scope.resolve(ClassDescriptors.provider.getDescriptor(ShopRepository.class), null)), ((OrderRepository)scope.resolve(ClassDescriptors.provider.getDescriptor(OrderRepository.class), null)), ((AuthSessionManager)scope.resolve(ClassDescriptors.provider.getDescriptor(AuthSessionManager.class), null)));
            }
        }
    }
}
