/*
 * Composable content lambda that renders MyProductsTab with a title, a cancelable flag and an
 * action callback, all captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogActionContent implements Function2 {
    public final boolean cancelable;
    public final String title;
    public final Function0 onAction;

    public DialogActionContent(int i, String str, Function0 function0, boolean z) {
        this.title = str;
        this.cancelable = z;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        boolean z = this.cancelable;
        Function0 function0 = this.onAction;
        // Passes changedFlags(1) rather than the incoming integer, so MyProductsTab receives the
        // same flags on every call.
        MyProductsComposables.MyProductsTab(BitFlagsKt.changedFlags(1), composer, str, function0, z);
        // Returns Unit, as Kotlin Function2 callers expect.
        return Unit.INSTANCE;
    }
}
