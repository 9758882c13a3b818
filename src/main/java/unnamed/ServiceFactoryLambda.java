/*
 * Dependency factory that builds a view model picked by kind. Kind 0 makes a DonationViewModel
 * from the scope's InvoiceRepository; any other kind makes an AccountViewModel from its
 * AccountRepository2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactoryLambda implements Function2 {
    public final int kind;

    public ServiceFactoryLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object a, Object a2) {
        int i = this.kind;
        DependencyScope scope = (DependencyScope) a;
        DependencyParams params = (DependencyParams) a2;
        switch (i) {
            case 0:
                // Calling getClass on a null scope or params throws NullPointerException, so both
                // must be non-null even though params is not otherwise used.
                scope.getClass();
                params.getClass();
                return new DonationViewModel((InvoiceRepository) scope.get(AiAgentChannelFilter.instance.kotlinClass(InvoiceRepository.class), null));
            default:
                scope.getClass();
                params.getClass();
                return new AccountViewModel((AccountRepository2) scope.get(AiAgentChannelFilter.instance.kotlinClass(AccountRepository2.class), null));
        }
    }
}
