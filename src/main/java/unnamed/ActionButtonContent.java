/*
 * Draws an action area at the bottom of a screen as a composable lambda. When the composer does
 * not skip, the code opens one column layout node and emits three children into it: a divider, a
 * full-width padded action control, and a spacer of 12. The action control is built from the
 * stored text, click handler, disabled flag and ButtonState. Every opened node is closed by
 * endNode before the lambda returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final boolean disabled;
    /**
     * The state can also disable the control, in addition to the disabled flag, and LOADING
     * switches the control into its loading display.
     */
    public final ButtonState state;

    public ActionButtonContent(String str, Function0 function0, boolean z, ButtonState buttonState) {
        this.text = str;
        this.onClick = function0;
        this.disabled = z;
        this.state = buttonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Two low bits of the change flags decide whether the body runs. When the composer says
        // the group may be skipped, skipToGroupEnd in the else branch moves past it without
        // emitting anything.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.Defaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalValuesMap localMap = composer.getCurrentLocalMap();
            UiModifier.Companion emptyModifier = UiModifier.Companion.INSTANCE;
            UiModifier modifier = ModifierMaterializer.materialize(composer, emptyModifier);
            LayoutNode$a layoutNodeFactory = UiNodeSetters.Companion.constructor;
            // A null applier ends composition through ComposeErrors.invalidApplier. The throw
            // after it is reached only if that call returns.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is made from the factory. On recomposition the
            // existing node is reused, and the setters below update it in both cases.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, UiNodeSetters.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeSetters.Companion.setLocalMap);
            NodeUpdater.setInt(composer, keyHash, UiNodeSetters.Companion.setCompositeKeyHash);
            NodeUpdater.run(composer, UiNodeSetters.Companion.reconcile);
            NodeUpdater.set(composer, modifier, UiNodeSetters.Companion.setModifier);
            ThemedDividerKt.render(0, 0L, composer, 0, 3);
            UiModifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 12.0f);
            // Both checks must pass for the control to be enabled. For example, disabled false
            // with state LOADING gives enabled true and loading true, while disabled true with any
            // state gives enabled false.
            boolean enabled = !this.disabled && this.state != ButtonState.DISABLED;
            boolean loading = this.state == ButtonState.LOADING;
            long unspecified = ColorValue.UNSPECIFIED;
            long backgroundColor = ColorResources.colorResource(2131100441, composer);
            long textColor = ColorResources.colorResource(2131100634, composer);
            ColorValue textColorValue = new ColorValue(textColor);
            long outlineColor = ColorResources.colorResource(2131100646, composer);
            TextFieldComposable.render(this.text, this.onClick, paddedModifier, enabled, loading, false, 0L, false, unspecified, 0.0f, backgroundColor, textColorValue, outlineColor, null, 0L, 0.0f, 48.0f, null, composer, 100663680, 1572864, 189152);
            SpacerComposable.spacer(composer, SizeModifiers.height(emptyModifier, 12.0f));
            // Closes the node opened by startReusableNode. The divider, action control and spacer
            // emitted between the two calls become its children, in that order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
