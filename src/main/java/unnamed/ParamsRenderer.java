/*
 * A Function2 that re-runs ParamsContent.render with the nine stored arguments and the supplied
 * composer. Its flags argument is the stored flags with bit 0 set, passed through
 * BitFlagsKt.updateFlags; for flags 4 that is updateFlags(5).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsRenderer implements Function2 {
    public final int flags;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Modifier2 colors;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value of p2 is never read: the following cast and getClass() only throw on a
        // non-Integer or null argument.
        rx3 composer = (rx3) p1;
        ((Integer) p2).getClass();
        ParamsContent.render(title, subtitle, enabled, onChange, onPrimary, onSecondary, onAction, onDismiss, colors, composer, BitFlagsKt.updateFlags(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes flags last, while render takes composer just before flags, so the
     * argument orders differ between the two.
     */
    public ParamsRenderer(String title, String subtitle, boolean enabled, Function1 onChange, Function0 onPrimary, Function0 onSecondary, Function0 onAction, Function0 onDismiss, Modifier2 colors, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.flags = flags;
    }
}
