/*
 * Two-argument function with two uses, picked by kind. Kind 0 is a composable body that draws a
 * painter resource. Other kinds act as a factory that resolves three dependencies from a scope and
 * builds a ProfileComposeViewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFactoryLambda implements Function2 {
    public final int kind;

    public ComposableFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object registryArg) {
        switch (this.kind) {
            case 0: {
                rx3 composer = (rx3) scopeArg;
                int changed = (Integer) registryArg;
                // The low bit of changed and whether its two low bits differ from 2 are passed to
                // o; changed equal to 2 passes false. When o returns false, D runs instead of
                // drawing.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    e69.b(PainterResources.painterResource(2131231234, 0, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavBackStack scope = (NavBackStack) scopeArg;
                ComponentRegistry registry = (ComponentRegistry) registryArg;
                // These getClass calls throw NullPointerException early if either argument is
                // null.
                scope.getClass();
                registry.getClass();
                ClassRegistry classRegistry;
                // classRegistry is assigned inside the first argument and reused by the next two;
                // Java's left-to-right argument evaluation guarantees it is set before those uses.
                return new ProfileComposeViewModel(
                        (twh) scope.resolve((classRegistry = ClassDescriptors.provider).get(twh.class), null),
                        (AccountRepository2) scope.resolve(classRegistry.get(AccountRepository2.class), null),
                        (AppConfigRepository) scope.resolve(classRegistry.get(AppConfigRepository.class), null));
            }
        }
    }
}
