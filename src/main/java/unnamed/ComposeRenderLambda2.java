/*
 * Re-invokes ContentLayoutKt.Layout with twelve values captured at construction, taking only the
 * composer from the call. The constructor copies its arguments into fields in order, and invoke
 * passes them back in that same order, so each field is matched by position. The second call
 * argument is an Integer that is null-checked and otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda2 implements Function2 {
    public final ColumnSpec.Factory $colors;
    public final Modifier2 $modifier;
    public final RootNode $label;
    public final ContentPadding $enabled;
    public final Arrangements.Vertical $density;
    public final Arrangements.Horizontal $leadingIconContentColor;
    public final ProgressReporter $state;
    public final boolean $trailingIconContentColor;
    public final OverlayHandle $supportingTextContentColor;
    public final Function1 $animationSpec;
    public final int $$changed;
    public final int $transitionSpec;

    /**
     * Each field takes the argument at the same position; for example $enabled holds the
     * ContentPadding and $trailingIconContentColor holds the enabled boolean.
     */
    public ComposeRenderLambda2(ColumnSpec.Factory factory, Modifier2 modifier, RootNode rootNode, ContentPadding contentPadding, Arrangements.Vertical vertical, Arrangements.Horizontal horizontal, ProgressReporter progressReporter, boolean enabled, OverlayHandle overlayHandle, Function1 content, int changed, int defaults) {
        this.$colors = factory;
        this.$modifier = modifier;
        this.$label = rootNode;
        this.$enabled = contentPadding;
        this.$density = vertical;
        this.$leadingIconContentColor = horizontal;
        this.$state = progressReporter;
        this.$trailingIconContentColor = enabled;
        this.$supportingTextContentColor = overlayHandle;
        this.$animationSpec = content;
        this.$$changed = changed;
        this.$transitionSpec = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so the stored $$changed
        // itself is never modified and each call recomputes the mask.
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(this.$$changed | 1);
        // $transitionSpec, which holds the constructor's defaults argument, goes last, after the
        // composer and the updated flags.
        ContentLayoutKt.Layout(this.$colors, this.$modifier, this.$label, this.$enabled, this.$density, this.$leadingIconContentColor, this.$state, this.$trailingIconContentColor, this.$supportingTextContentColor, this.$animationSpec, composer, updateChangedFlags, this.$transitionSpec);
        return Unit.INSTANCE;
    }
}
