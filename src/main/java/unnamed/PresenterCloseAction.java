/*
 * Zero-argument action that calls close on the held product view actions and returns Unit. Each
 * invocation calls close again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterCloseAction implements Function0 {
    public final ProductViewActions $presenter;

    public PresenterCloseAction(ProductViewActions productViewActions) {
        this.$presenter = productViewActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$presenter.close();
        return Unit.INSTANCE;
    }
}
