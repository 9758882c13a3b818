/*
 * One two-argument function object whose behaviour is chosen by the kind given at construction.
 * Kind 0 draws a small tinted icon in a composition, kind 1 builds a product view-model factory,
 * and any other kind builds a wallet view-model factory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda6 implements Function2 {
    public final int kind;

    public ComposeContentLambda6(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits of the changed flags go to the composer to decide whether to
                // draw; for example, changed = 2 passes false as the second argument. Both paths
                // break out and return Unit.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ResourcePainter painter = DrawablePainters.load(2131231266, 0, composer);
                    ClickableIcon.render(painter, null, SizeModifiers.size(Modifier2.companion.empty, 14.0f), ColorValue.iconTint, composer, 3512, 0);
                    break;
                } else {
                    composer.skipContent();
                    break;
                }
            case 1:
                DependencyScope viewModelTyped = (DependencyScope) obj;
                InjectionParameters params = (InjectionParameters) obj2;
                // Each factory branch resolves its repository from the dependency scope by Kotlin
                // class, with a null qualifier. It returns the factory directly instead of Unit.
                return new ProductViewModelFactory((ProductRepository2) viewModelTyped.get(ClassReflection.factory.kotlinClass(ProductRepository2.class), null));
            default:
                DependencyScope viewModelTyped2 = (DependencyScope) obj;
                InjectionParameters params2 = (InjectionParameters) obj2;
                return new WalletViewModelFactory((WalletRepository) viewModelTyped2.get(ClassReflection.factory.kotlinClass(WalletRepository.class), null));
        }
        return Unit.INSTANCE;
    }
}
