/*
 * Composable column content that fills the available size, padded by the incoming bounds. It draws
 * a divider, then an inner column padded by the padding provider. The inner column holds two
 * navigate buttons labelled from string resources, with topContent and bottomContent as their
 * click actions, and each button is followed by a divider of 12. Each column node is emitted by
 * hand: measure policy, locals, key hash and modifier are captured, the node is created or reused,
 * those values are written, children are emitted, and endNode closes it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemedLayoutContent implements TriFunction {

    public final ShapeProvider padding;
    public final Function0 topContent;
    public final Function0 bottomContent;

    public ThemedLayoutContent(ShapeProvider padding, Function0 topContent, Function0 bottomContent) {
        this.padding = padding;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object composable, Object composer, Object flags) {
        FloatBounds column1 = (FloatBounds) composable;
        ComposerHandle composer1 = (ComposerHandle) composer;
        int flags2 = (Integer) flags;
        column1.getClass();
        // When the caller supplies no change bits for column1 (bits 2 and 4 clear), they are
        // computed: 4 if the composer reports column1 changed, 2 if not.
        if ((flags2 & 6) == 0) {
            flags2 |= composer1.changed(column1) ? 4 : 2;
        }

        // With 0x12 supplied, 0x12 & 0x13 is 18 and the test is false. With 0x14 it is 16 and the
        // test is true.
        if (composer1.shouldExecute(flags2 & 1, (flags2 & 0x13) != 18)) {
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            Modifier2 empty = MessageUtilsKt.applyPadding(fill, column1);
            Arrangements.Vertical cmp = Arrangements.TOP;
            Alignments.Horizontal start = AlignmentDefaults.COMPANION.start;
            ColumnLayoutPolicy d = RowPairs.rememberPair(cmp, start, composer1, 0);
            int k = Long.hashCode(composer1.currentCompoundKey());
            LocalValuesMap locals = composer1.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer1, empty);
            UiNodeOps.COMPANION.getClass();
            LayoutNode$a fv = UiNodeOps.Companion.constructorLambda;
            // A node cannot be emitted without an applier, so a null applier reports the error and
            // throws.
            if (composer1.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer1.startReusableNode();
            // New content creates a node with the constructor lambda; on recomposition the
            // existing node is reused.
            if (composer1.isInserting()) {
                composer1.createNode(fv);
            } else {
                composer1.useNode();
            }

            UiNodeOps.Companion.MeasurePolicySetter setMeasurePolicy = UiNodeOps.Companion.setMeasurePolicyLambda;
            // Node properties are written in the order measure policy, locals, key hash, reconcile
            // check, modifier. The inner node repeats this order, with key hash and reconcile
            // combined at one call.
            SnapshotStateHelper.update(composer1, d, setMeasurePolicy);
            UiNodeOps.Companion.LocalsSetter setLocals = UiNodeOps.Companion.setLocalsLambda;
            SnapshotStateHelper.update(composer1, locals, setLocals);
            UiNodeOps.Companion.KeyHashSetter setKeyHash = UiNodeOps.Companion.setKeyHashLambda;
            SnapshotStateHelper.updateKeyHash(composer1, Integer.valueOf(k), setKeyHash);
            UiNodeOps.Companion.ApplyCheck applyCheck = UiNodeOps.Companion.applyCheckLambda;
            SnapshotStateHelper.reconcile(composer1, applyCheck);
            UiNodeOps.Companion.ModifierSetter setModifier = UiNodeOps.Companion.setModifierLambda;
            SnapshotStateHelper.update(composer1, materialized, setModifier);
            ThemedDividerKt.ThemedDivider(0, 0L, composer1, 0, 3);

            // Inner column holding the two actions.
            Modifier2 composable2 = ModifierUtils.withState(fill, padding, true);
            // The inner column uses the same top arrangement and start alignment as the outer one.
            ColumnLayoutPolicy d2 = RowPairs.rememberPair(cmp, start, composer1, 0);
            int k2 = Long.hashCode(composer1.currentCompoundKey());
            LocalValuesMap locals2 = composer1.currentLocals();
            // Unlike the outer column, the inner modifier applies the padding provider to the
            // fill, with the true flag.
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer1, composable2);

            if (composer1.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer1.startReusableNode();
            if (composer1.isInserting()) {
                composer1.createNode(fv);
            } else {
                composer1.useNode();
            }

            SnapshotStateHelper.update(composer1, d2, setMeasurePolicy);
            SnapshotStateHelper.update(composer1, locals2, setLocals);
            NodeUpdates.setKeyHashAndReconcile(k2, composer1, setKeyHash, composer1, applyCheck);
            SnapshotStateHelper.update(composer1, materialized2, setModifier);
            // The top action comes first, then a divider, then the bottom action and a final
            // divider.
            ActionsKt.NavigateButton(StringResourcesKt.stringResource(2132018794, composer1), topContent, composer1, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer1, 6, 2);
            ActionsKt.NavigateButton(StringResourcesKt.stringResource(2132018631, composer1), bottomContent, composer1, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer1, 6, 2);
            // The first endNode closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls.
            composer1.endNode();
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
