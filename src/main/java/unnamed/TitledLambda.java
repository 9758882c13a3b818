/*
 * Recomposition lambda that calls bodyText again with the captured title, subtitle, caption, click
 * callback and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TitledLambda(String s1, String s2, String caption, Function1 onClick, int changedFlags, int defaultArgs) {
        this.title = s1;
        this.subtitle = s2;
        this.caption = caption;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultArgs;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).getClass();
        // Bit 1 is OR-ed into the original changed flags before updateChangedFlags, while
        // defaultFlags pass through unchanged; the number argument is only type-checked.
        int number = this.changedFlags | 1;
        number = BitFlagsKt.updateChangedFlags(number);
        BodyTextHelper.bodyText(this.title, this.subtitle, this.caption, this.onClick, (UiComposer) composer, number, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
