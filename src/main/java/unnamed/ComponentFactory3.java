package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Dependency definitions chosen by $r8$classId: 0 creates a DemoMenu, and any other value creates
 * a ProductCommentViewModel.
 */
public final class ComponentFactory3 implements Function2 {
    public final int $r8$classId;

    public ComponentFactory3(int i) {
        this.$r8$classId = i;
    }
    @Override
    public final Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                DependencyScope scope = (DependencyScope) obj;
                DefinitionParameters parameters = (DefinitionParameters) obj2;
                // getClass() acts as a null check, so both arguments must be non-null even when
                // unused.
                scope.getClass();
                parameters.getClass();
                return new DemoMenu();
            default:
                DependencyScope scope2 = (DependencyScope) obj;
                DefinitionParameters parameters2 = (DefinitionParameters) obj2;
                scope2.getClass();
                parameters2.getClass();
                MetadataProvider metadataProvider = ClassDescriptors.provider;
                // Both dependencies are resolved from the scope on each call, and each call builds
                // a new view model.
                AuthSessionManager authSessionManager = (AuthSessionManager) scope2.resolve(metadataProvider.lookup(AuthSessionManager.class), null);
                return new ProductCommentViewModel(authSessionManager, (ShopRepository) scope2.resolve(metadataProvider.lookup(ShopRepository.class), null));
        }
    }
}
