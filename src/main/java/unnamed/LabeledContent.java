/*
 * Renders the stored label and click callback through AwesomeView.render. The incoming Integer is
 * only null-checked, and the flags passed on come from the fixed value 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final String label;
    public final Function0 onClick;

    // the last argument is accepted but not used
    public LabeledContent(String str, Function0 function0, int i11) {
        this.label = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = BitFlagsKt.updateChangedFlags(1);
        AwesomeView.render(this.label, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
