/*
 * Re-invokes the dialog content composable with the captured title, message and action, passing
 * the stored changed flags with bit 1 set through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final String title;
    public final String message;
    public final Function0 action;
    public final int changed;

    public DialogContentLambda(String str, String str2, Function0 function0, int i) {
        this.title = str;
        this.message = str2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int flags = ChangedFlags.update(this.changed | 1);
        OpenChannelFragment.dialogContent(this.title, this.message, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
