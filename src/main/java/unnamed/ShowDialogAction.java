/*
 * Renders a CircleIconButton from the title, Function0, modifier and enabled flag captured at
 * construction, passing them with the composer each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowDialogAction implements Function2 {
    public final String title;
    public final boolean isEnabled;
    public final Function0 content;
    public final Modifier2 modifier;

    public ShowDialogAction(int i, Modifier2 modifier2, String str, Function0 function0, boolean z) {
        this.title = str;
        this.content = function0;
        this.modifier = modifier2;
        this.isEnabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        // The argument order differs from the constructor: the composer comes second and the
        // modifier comes before the title.
        CircleIconButtonKt.CircleIconButton(BitFlagsKt.bitFlags(1), composer, this.modifier, this.title, this.content, this.isEnabled);

        return Unit.INSTANCE;
    }
}
