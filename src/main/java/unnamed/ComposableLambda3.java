/*
 * Two unrelated functions share one class, and `kind` picks between them. Kind 0 is composable
 * content that draws a string resource in a resource colour. Any other kind is a dependency
 * factory that builds a `FeedViewModel` from three services resolved out of the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final int kind;

    public ComposableLambda3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer;

        // Only 0 is a distinct case; every other value, not just 1, takes the factory branch.
        switch (this.kind) {
            case 0:
                composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The change flags in bits 0-1 decide whether this group can be skipped on
                // recomposition.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String message = StringResourcesKt.stringResource(2132017440, composer);
                long textColor = ColorResources.colorResource(2131100544, composer);
                SimpleText.text(message, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            default:
                DependencyScope scope = (DependencyScope) obj;
                DefinitionParams params = (DefinitionParams) obj2;
                // These `getClass` calls act as null checks: a null scope or params throws
                // `NullPointerException` before any lookup.
                scope.getClass();
                params.getClass();
                // Each dependency is looked up by its class with a null qualifier, in the
                // constructor's parameter order.
                return new FeedViewModel(
                        (AuthSessionManager) scope.get(ClassDescriptors.provider.classOf(AuthSessionManager.class), null),
                        (ShopRepository2) scope.get(ClassDescriptors.provider.classOf(ShopRepository2.class), null),
                        (ShopRepository) scope.get(ClassDescriptors.provider.classOf(ShopRepository.class), null));

        }
    }
}
