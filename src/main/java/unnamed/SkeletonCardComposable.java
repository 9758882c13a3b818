/*
 * Compose lambda for a placeholder card. It emits one layout node of size 116 whose measure policy
 * comes from an 8.0 spacing arrangement with top alignment, then four SkeletonBlock children. The
 * node is opened, configured through setter effects, filled, and closed in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class SkeletonCardComposable implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        // getClass throws NullPointerException if the first argument is null.
        badgeBinding.getClass();

        // Example: flags of 128 give (128 & 0x81) == 128, so the second argument is false; flags
        // of 129 give 129, so it is true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
            Modifier2 widthModifier = SizeModifiers.size(Modifier2.ModifierCompanion.INSTANCE, 116.0f);
            ColumnMeasurePolicy rowMeasurePolicy = RowPairs.rememberPair(new Arrangement.ArrangementSpacedBy(8.0f, true, new ArrangementSpacing(0)), IntOffsetAlignment.Companion.top, composer, 6);

            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, widthModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode.a layoutNodeSetters = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // When the composer has no applier, invalidApplier is called and throw null ends the
            // call, so no node is opened.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates a new node while inserting for the first time; otherwise reuses the node
            // already in the composition.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeSetters);
            } else {
                composer.useNode();
            }
            // These setters push the measure policy, composition locals, key hash and modifier
            // onto the node; each one fires only when its value changes, except the side effect.
            SnapshotStateHelper.keyedEffect(composer, rowMeasurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, compositeKeyHash, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materialized, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);

            // Emitted between startReusableNode and endNode, these four blocks become the node's
            // children, in this order.
            ImageComposables.SkeletonBlock(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.INSTANCE, 1.0f), null, 116.0f, DpFactory.dp(8.0f), composer, 390, 2);
            ImageComposables.SkeletonBlock(null, new Dp2(90.0f), 14.0f, null, composer, 432, 9);
            ImageComposables.SkeletonBlock(SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.INSTANCE, 1.0f), null, 12.0f, null, composer, 390, 10);
            ImageComposables.SkeletonBlock(null, new Dp2(66.0f), 14.0f, null, composer, 432, 9);

            // Closes the node opened by startReusableNode; these calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
