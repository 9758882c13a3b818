/*
 * Builds an InputStateViewModel from a scope and creation extras, resolving its ProfileApi and
 * AccountRepository2 from the scope by class descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InputStateViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        NavBackStack scope = (NavBackStack) first;
        CreationExtras parameters = (CreationExtras) second;
        // These getClass() calls only throw on null arguments; parameters is otherwise unused.
        scope.getClass();
        parameters.getClass();
        return new InputStateViewModel(((ProfileApi)scope.resolve(ClassDescriptors.provider.getDescriptor(ProfileApi.class), null)), ((AccountRepository2)scope.resolve(ClassDescriptors.provider.getDescriptor(AccountRepository2.class), null)));
    }
}
