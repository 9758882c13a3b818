/*
 * Restart lambda that calls InputField again with its nine captured arguments and the given
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulComposableInvoker implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final TextStyle2 textStyle;
    public final int maxLines;
    public final boolean enabled;
    public final Arrangement.e arrangement;
    public final Modifier2 modifier;
    public final int keyboardType;
    public final int changed;

    public StatefulComposableInvoker(String str, Function1<? super String, Unit> function1, String str2, TextStyle2 textStyle2, int i, boolean z, Arrangement.e arrangement, Modifier2 modifier2, int i2, int i3) {
        this.value = str;
        this.onValueChange = function1;
        this.placeholder = str2;
        this.textStyle = textStyle2;
        this.maxLines = i;
        this.enabled = z;
        this.arrangement = arrangement;
        this.modifier = modifier2;
        this.keyboardType = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the low bit before updateChangedFlags, e.g. changed 6 becomes 7; the
        // integer argument is only null-checked.
        int a = BitFlagsKt.updateChangedFlags(this.changed | 1);
        String str = this.value;
        Function1 function1 = this.onValueChange;
        String str2 = this.placeholder;
        // maxLines, enabled and keyboardType must keep these positions, since swapping same-typed
        // arguments would still compile.
        InputFieldKt.InputField(str, function1, str2, this.textStyle, this.maxLines, this.enabled, this.arrangement, this.modifier, this.keyboardType, composer, a);
        return Unit.INSTANCE;
    }
}
