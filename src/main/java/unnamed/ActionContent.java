/*
 * Compose content lambda that draws a button when the check on its changed flags passes, with a
 * MyProductsActionLambda built around the navigator delegate as the click action; otherwise it
 * calls composer.D().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final nvc $navigator$delegate;

    public ActionContent(nvc navigatorDelegate) {
        this.$navigator$delegate = navigatorDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int i = (Integer) obj2;
        if (composer.o(i & 1, (i & 3) != 2)) {
            Object objW = composer.w();
            // A new action is built only when w() returns the marker rx3.a.a, and it is then
            // stored with p(); any other value from w() is reused as the action.
            if (objW == rx3.a.a) {
                objW = new MyProductsActionLambda(this.$navigator$delegate, 0);
                composer.p(objW);
            }
            lr1.c((Function0) objW, null, false, null, null, null, ComposableSingletons.actionButtonContent, composer, 805306374, 510);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
