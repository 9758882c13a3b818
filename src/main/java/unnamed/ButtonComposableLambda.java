/*
 * Holds the arguments of one ProductCardsKt.ProductThumbnail call so that the call can be replayed
 * later as a Kotlin two-argument function. Construction only stores the values, and each invoke
 * passes them unchanged, in the stored order, together with the composer taken from its first
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final boolean enabled;
    public final boolean focusable;
    public final String label;
    public final Function1 onLongClick;
    public final Modifier2 colors;
    public final float elevation;
    public final oa4 shape;
    public final Color2 ripple;
    public final boolean loading;
    public final boolean pressed;
    public final boolean visible;
    public final float alpha;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters s, b and composeModifier are stored in label, enabled and colors. Every other
     * parameter goes to the field of the same name, so callers must pass the arguments in exactly
     * this order.
     */
    public ButtonComposableLambda(
            final String s,
            final boolean b,
            Modifier2 composeModifier,
            final float elevation,
            final oa4 shape,
            final Color2 ripple,
            final boolean loading,
            final boolean pressed,
            final boolean visible,
            final boolean focusable,
            final float alpha,
            final Function0 onClick,
            final Function1 onLongClick,
            final int changedFlags,
            final int defaultFlags) {

        this.label = s;
        this.enabled = b;
        this.colors = composeModifier;

        this.elevation = elevation;

        this.shape = shape;
        this.ripple = ripple;
        this.loading = loading;
        this.pressed = pressed;
        this.visible = visible;
        this.focusable = focusable;
        this.alpha = alpha;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is ignored. Bit 0 of changedFlags is forced on before the value goes
     * through BitFlagsKt.a, so 6 is sent as 7, while defaultFlags passes as stored. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ProductCardsKt.ProductThumbnail(label, enabled, colors, elevation, shape, ripple, loading,
                pressed, visible, focusable, alpha, onClick, onLongClick, composer,
                BitFlagsKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
