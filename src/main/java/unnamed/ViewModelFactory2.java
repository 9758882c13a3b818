package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Initializer that creates a DebugToolViewModel2. It looks up its AccountRepository2 from the
 * first argument by Kotlin class with a null qualifier, after null-checking both arguments.
 */
public final class ViewModelFactory2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavBackStack initializerViewModelFactory = (NavBackStack) obj;
        CreationExtras extras = (CreationExtras) obj2;
        initializerViewModelFactory.getClass();
        extras.getClass();
        return new DebugToolViewModel2((AccountRepository2) initializerViewModelFactory.get(ClassDescriptors.provider.kotlinClass(AccountRepository2.class), null));
    }
}
