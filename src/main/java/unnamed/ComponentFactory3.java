/*
 * Supplies Koin definitions. invoke receives a Scope and a ParametersHolder and builds the object
 * chosen by kind. The DemoMenu branch builds with no dependencies, and the ProductCommentViewModel
 * branch resolves both of its dependencies from the same scope.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Dependency definitions chosen by kind: 0 creates a DemoMenu, and any other value creates
 * a ProductCommentViewModel.
 */
public final class ComponentFactory3 implements Function2 {
    public final int kind;

    public ComponentFactory3(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // The getClass calls throw a NullPointerException if the scope or parameters are
                // null, before anything is built.
                scope.getClass();
                parameters.getClass();
                return new DemoMenu();
            default:
                Scope scope2 = (Scope) obj;
                ParametersHolder parameters2 = (ParametersHolder) obj2;
                scope2.getClass();
                parameters2.getClass();
                // Both dependencies are looked up by Kotlin class with no qualifier and no
                // parameters, and AuthSessionManager is resolved before ProductRepository.
                AuthSessionManager authSessionManager = (AuthSessionManager) scope2.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null);
                return new ProductCommentViewModel(authSessionManager, (ProductRepository) scope2.get(JvmClassMappingKt.getKotlinClass(ProductRepository.class), null, null));
        }
    }
}
