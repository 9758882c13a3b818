/*
 * Composable content that draws a loading placeholder card: a column 140 wide holding an image
 * block and three text-line blocks. It first checks the change flags to emit or skip. It then
 * creates or reuses a layout node, applies its measure policy, locals, key hash and modifier,
 * emits the children and closes the node.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;

public final class SkeletonCardContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The BadgeBinding and index arguments are only null-checked; neither changes what is
        // drawn.
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        badgeBinding.getClass();
        // The second argument is false only when, of the bits in 129, just bit 128 is set: flags
        // 128 or 130 give false, while 0 or 129 give true; when shouldExecute returns false the
        // group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
            Modifier2 sizedModifier = SizeModifiers.width(Modifier2.ModifierCompanion.instance, 140.0F);
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(Arrangement.center, IntOffsetAlignment.Alignments.top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier2 materialized = ComposedModifier.materialize(composer, sizedModifier);
            GlobalsHelper.COMPANION.getClass();
            LayoutNode$a layoutNodeFactory = GlobalsHelper.Companion.layoutNodeFactory;
            // Emitting a node requires an applier; without one, invalidApplier is called and the
            // method throws.
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // through useNode.
            if (composer.isInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are applied right after the node is started and before any child is
            // emitted.
            SnapshotStateHelper.keyedEffect(composer, measurePolicy, GlobalsHelper.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, localMap, GlobalsHelper.Companion.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, hashCode, GlobalsHelper.Companion.noopLambda);
            SnapshotStateHelper.sideEffect(composer, GlobalsHelper.Companion.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materialized, GlobalsHelper.Companion.setModifierLambda);
            // Placeholder column: an image block followed by three text lines of varying width.
            ImageComposables.skeletonBlock(null, new Dp2(140.0F), 140.0F, DpFactory.cornerShape(6.0F), composer, 432, 1);
            SpacerComposable.spacer(composer, SizeModifiers.height(Modifier2.ModifierCompanion.instance, 8.0F));
            ImageComposables.skeletonBlock(null, new Dp2(80.0F), 14.0F, null, composer, 432, 9);
            SpacerComposable.spacer(composer, SizeModifiers.height(Modifier2.ModifierCompanion.instance, 4.0F));
            ImageComposables.skeletonBlock(null, new Dp2(100.0F), 12.0F, null, composer, 432, 9);
            SpacerComposable.spacer(composer, SizeModifiers.height(Modifier2.ModifierCompanion.instance, 4.0F));
            ImageComposables.skeletonBlock(null, new Dp2(60.0F), 14.0F, null, composer, 432, 9);
            // Closes the node opened by startReusableNode, so the blocks and spacers above become
            // its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
