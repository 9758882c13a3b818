/*
 * Captures the arguments of one AnnotatedText call so that Compose can run it again. When invoked
 * with a Composer, it forwards every stored value and appends the composer and a recomputed
 * changed mask.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final AnnotatedString theme;
    public final Modifier2 shapes;
    public final TextStyle2 content;
    public final Function1 onClick;
    public final Map extras;
    public final int count;
    public final int style;
    public final int changed;
    public final int padding;
    public final int defaults;
    public final boolean enabled;

    /**
     * The parameter order here matches the argument order of the AnnotatedText call in invoke, not
     * the order of the field declarations. For example, count and enabled come right after
     * onClick.
     */
    public ComposableInvoker2(AnnotatedString theme, Modifier2 shapes, TextStyle2 content,
                              Function1 onClick, int count, boolean enabled, int style,
                              int padding, Map extras, int changed, int defaults) {
        this.theme = theme;
        this.shapes = shapes;
        this.content = content;
        this.onClick = onClick;
        this.count = count;
        this.enabled = enabled;
        this.style = style;
        this.padding = padding;
        this.extras = extras;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The Composer comes in as the first argument. The second argument only gets a null check
        // through getClass, and its value is never read.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Sets bit 0 on the stored changed flags before converting them. For example, a stored 6
        // becomes 7, which is then passed to updateChangedFlags.
        int mergedFlags = BitFlagsKt.updateChangedFlags(changed | 1);

        AnnotatedTextComposable.AnnotatedText(
            theme,
            shapes,
            content,
            onClick,
            count,
            enabled,
            style,
            padding,
            extras,
            composer,
            mergedFlags,
            defaults
        );

        return Unit.INSTANCE;
    }
}
