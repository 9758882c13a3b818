/*
 * Stores the arguments of TermsScreens.showSectionTitle and replays the call with them when
 * invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes the section title composable with the captured arguments.
 */
public final class RenderWrapper implements Function2 {

    public final String text;
    public final Modifier2 style;
    public final float size;
    public final int flags;
    public final int modifier;

    public RenderWrapper(String text, Modifier2 style, float size, int flags, int modifier) {
        this.text = text;
        this.style = style;
        this.size = size;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer rx = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is ignored. Bit 1 is set on the stored flags, so 0 becomes
        // updateChangedFlags(1), and modifier is passed unchanged as the last argument.
        int c0Next = BitFlagsKt.updateChangedFlags(this.flags | 1);
        TermsScreens.showSectionTitle(this.text, this.style, this.size, rx, c0Next, this.modifier);
        return Unit.INSTANCE;
    }
}
