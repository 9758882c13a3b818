/*
 * Captures the arguments of one StyledText call so it can be replayed later as a two-argument
 * function of a composer and a change mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {

    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final long fontSize;
    public final ContentPadding padding;
    public final Modifier2 modifier;
    /**
     * This captured mask, not the one passed to invoke, is what feeds the flags for the StyledText
     * call.
     */
    public final int changed;

    public BannerContentLambda(String str, long j, long j2, long j3, ContentPadding contentPadding, Modifier2 modifier2, int i) {
        this.text = str;
        this.textColor = j;
        this.backgroundColor = j2;
        this.fontSize = j3;
        this.padding = contentPadding;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming mask is unboxed but not used; the flags come from the captured mask with
        // its lowest bit forced on, passed through updateFlags.
        int flags = BitFlagsKt.updateFlags(this.changed | 1);
        long j = this.textColor;
        long j2 = this.backgroundColor;
        StyledTextBox.StyledText(this.text, j, j2, this.fontSize, this.padding, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
