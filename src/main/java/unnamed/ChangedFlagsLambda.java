/*
 * Recomposition lambda that calls labeledContent again with the stored label, content and changed
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2 {

    public final String label;
    public final Function0 content;
    public final int changedFlags;

    public ChangedFlagsLambda(String s, Function0 function0, int i2) {
        this.label = s;
        this.content = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        ((Integer) number).getClass();

        // Setting bit 1 before updateChangedFlags makes the composable re-run with the flags it
        // was first called with; the number argument is only type-checked.
        int i = this.changedFlags | 1;
        i = BitFlagsKt.updateChangedFlags(i);
        LabeledContentKt.labeledContent(this.label, this.content, (UiComposer) composer, i);
        return Unit.INSTANCE;
    }
}
