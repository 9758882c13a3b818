/*
 * A composable lambda that emits one layout node laid out as a top-aligned column. The column
 * holds a row drawn by ButtonComposable2.render from three remembered lambdas, followed by a
 * themed divider. The three lambdas are coupon content with the enabled flag, content driven by
 * state, and a section holding onClick. When the composer says the group can be skipped, it jumps
 * to the group end and emits nothing new.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutComposable implements Function2 {
    public final CouponType content;
    public final boolean enabled;
    public final MutableState3 state;
    public final ClickAction onClick;

    public LayoutComposable(CouponType content, boolean enabled, MutableState3 state, ClickAction onClick) {
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(VerticalArrangements.top, IntOffsetAlignment.Companion.top, composer, 0);
            // The long compound key hash is reduced to an int with Long.hashCode for
            // setCompositeKeyHash.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.materializeModifier(composer, Modifier2.Companion.INSTANCE);
            LayoutNode$a constructor = ComposeUiNode.Companion.Constructor;
            // A node can only be created with an applier. Without one, invalidApplier is called,
            // and throw null guarantees the method never goes past this branch.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // On first composition a fresh node is created from the constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                // These setters push the measure policy, the current composition locals, the key
                // hash and the materialized modifier onto the node. They must run after the node
                // is created or reused and before endNode.
                SnapshotStateHelper.keyedEffect(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
                SnapshotStateHelper.keyedEffect(composer, localMap, ComposeUiNode.Companion.setDensity);
                SnapshotStateHelper.ifDirty(composer, compositeKeyHash, ComposeUiNode.Companion.setCompositeKeyHash);
                SnapshotStateHelper.sideEffect(composer, ComposeUiNode.Companion.applyCheck);
                SnapshotStateHelper.keyedEffect(composer, modifier, ComposeUiNode.Companion.setModifier);
                // The integer keys passed to rememberComposableLambda identify each lambda's
                // group, so they must stay distinct and unchanged across recompositions. The
                // surface colors come from color resource 2131100646.
                ButtonComposable2.render(ComposableLambdaFactory.rememberComposableLambda(1549734821, new CouponContent(this.content, this.enabled), composer), null, ComposableLambdaFactory.rememberComposableLambda(1754688807, new ComposeContentWrapper(this.state, 0), composer), ComposableLambdaFactory.rememberComposableLambda(-171183216, new ComposableSectionContent(this.onClick), composer), 0.0F, null, ColorSchemeCache.surfaceColors(ColorResources.colorResource(2131100646, composer), composer), composer, 3462, 178);
                ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
                // Closes the node opened by startReusableNode, so the button row and the divider
                // become its children.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
