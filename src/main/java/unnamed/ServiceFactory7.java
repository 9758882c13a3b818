/*
 * Builds view models for a dependency resolver. invoke treats its first argument as the resolver
 * and asks it for each constructor dependency by class descriptor. classId 0 yields
 * InvoiceSettingViewModel; any other id yields TestAccountListViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory7 implements Function2 {
    public final int classId;

    public ServiceFactory7(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        NavBackStack navBackStack = (NavBackStack) o;
        switch (classId) {
            case 0:
                return new InvoiceSettingViewModel((InvoiceRepository) navBackStack.resolve(ClassDescriptors.provider.getDescriptor(InvoiceRepository.class), null));
            default:
                DescriptorProvider provider = ClassDescriptors.provider;
                // Four dependencies are resolved in constructor order, each with a null second
                // argument.
                return new TestAccountListViewModel((AuthSessionManager) navBackStack.resolve(provider.getDescriptor(AuthSessionManager.class), null), (TestAccountStore) navBackStack.resolve(provider.getDescriptor(TestAccountStore.class), null), (AuthSessionManager2) navBackStack.resolve(provider.getDescriptor(AuthSessionManager2.class), null), (ContextHolder) navBackStack.resolve(provider.getDescriptor(ContextHolder.class), null));
        }
    }
}
