/*
 * Compose content lambda that renders WalletSection from the view model, the two click handlers
 * and the modifier. The constructor's int is not stored, and the changed argument is always
 * derived from the constant 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    public final Function0 onClickFirst;
    public final Function0 onClickSecond;
    public final SearchMainComposeViewModel state;
    public final boc shape;

    public StatefulContentLambda(SearchMainComposeViewModel searchMainComposeViewModel, Function0 function0, Function0 function02, boc modifier, int i) {
        this.state = searchMainComposeViewModel;
        this.onClickFirst = function0;
        this.onClickSecond = function02;
        this.shape = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        // Uses constant 1, so the value does not vary between calls.
        int changed = nr.a(1);
        WalletSectionComposables.WalletSection(this.state, this.onClickFirst, this.onClickSecond, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
