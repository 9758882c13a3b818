/*
 * Composes TitleWithAction again, using the captured label, hint, callback and flags with the
 * composer passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final String hint;
    public final Function0 onValueChange;
    public final int flags;

    public TextFieldLambda(String str, String str2, Function0 function0, int i) {
        this.label = str;
        this.hint = str2;
        this.onValueChange = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null. Bit 0 is ORed into the stored flags
        // before the update, so stored flags 6 go in as 7.
        int changedFlags = BitFlagsKt.updateChangedFlags(this.flags | 1);
        HomeSectionsKt.TitleWithAction(this.label, this.hint, this.onValueChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
