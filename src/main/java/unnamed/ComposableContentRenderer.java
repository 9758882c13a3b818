/*
 * Holds the eighteen values captured for a piece of composable content and, when invoked with a
 * composer and an int bit set, hands host a composable lambda built from them. Every value except
 * host is packed into a RendererContent. Host receives the lambda built around it, the composer
 * and the flag 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentRenderer implements Function2 {
    public final TriFunction host;
    public final yua viewModel;
    public final TextStyle2 store;
    public final int rowStart;
    public final int rowEnd;
    public final ListStateHolder listState;
    public final DensityConverter motionState;
    public final boolean enabled;
    public final IntMapping focusRequester;
    public final Function1 onValueChange;
    public final zok cursorState;
    public final an1 colors;
    public final Modifier2 onClick;
    public final Modifier2 onSelect;
    public final Modifier2 onDismiss;
    public final Modifier2 onLongClick;
    public final ResultResolver theme;
    public final xnk shapes;

    @Override
    public final Object invoke(Object p1, Object p2) {
        rx3 composer = (rx3) p1;
        int num2 = (Integer) p2;
        // Bit 0 of p2, and whether its low two bits differ from 2, go to composer.o; for example
        // p2 = 2 gives (0, false). Only a true result builds content; otherwise composer.D() is
        // the only call made.
        if (composer.o(num2 & 1, (num2 & 3) != 2)) {
            // RendererContent takes the captured values in a different order from the constructor,
            // so a new value must be placed at the matching position in both. The key -44346382 is
            // passed unchanged to ComposableLambdaFactory.create.
            host.invoke(ComposableLambdaFactory.create(-44346382, new RendererContent(viewModel, store, rowStart, rowEnd, listState, cursorState, theme, onClick, onLongClick, onDismiss, onSelect, colors, shapes, enabled, onValueChange, focusRequester, motionState), composer), composer, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order also differs from the field declaration order; each argument is only
     * stored.
     */
    public ComposableContentRenderer(TriFunction host, yua viewModel, TextStyle2 store, int rowStart, int rowEnd, ListStateHolder listState, zok cursorState, ResultResolver theme, Modifier2 onClick, Modifier2 onLongClick, Modifier2 onDismiss, Modifier2 onSelect, an1 colors, xnk shapes, boolean enabled, Function1 onValueChange, IntMapping focusRequester, DensityConverter motionState) {
        this.host = host;
        this.viewModel = viewModel;
        this.store = store;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.listState = listState;
        this.cursorState = cursorState;
        this.theme = theme;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.colors = colors;
        this.shapes = shapes;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.motionState = motionState;
    }
}
