/*
 * Composable content for a coupon ticket: it emits one column layout node and fills it with a
 * weighted header, a divider and the details block, passing along the copy state, the active flag
 * and both click callbacks. The column's measure policy, locals, key hash and modifier are applied
 * to the node between startNode and endNode, so the children are placed inside it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponTicketContent3 implements Function2 {
    public final CouponTicket coupon;
    public final boolean hasCopied;
    public final boolean isActive;
    public final boolean showCopyButton;
    public final Function0 onCopy;
    public final Function0 onClick;

    public CouponTicketContent3(CouponTicket couponTicket, boolean z, boolean z2, boolean z3,
            Function0 function0, Function0 function02) {
        this.coupon = couponTicket;
        this.hasCopied = z;
        this.isActive = z2;
        this.showCopyButton = z3;
        this.onCopy = function0;
        this.onClick = function02;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) num;
        // The second argument is false only when the low two bits of changed equal 2; e.g. changed
        // 2 gives false and 3 gives true. When shouldExecute returns false the group is skipped
        // and the earlier output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 fillMaxHeight = SizeModifiers.fillMaxHeight;
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(Arrangement.top, IntOffsetAlignment.Alignments.top, composer, 0);
            int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifier.materialize(composer, fillMaxHeight);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // Nodes can only be emitted when the composer has an applier; otherwise invalidApplier
            // is called.
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new layout node is created while inserting; otherwise the existing node is reused.
            if (composer.inserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, measurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap,
                    LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, hashCode,
                    LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, composedModifier,
                    LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            CouponTicket coupon = this.coupon;
            // Weight 1 with fill true lets the header take the column's remaining height after the
            // divider and the details.
            CouponTicketComposablesKt2.CouponHeader(coupon, hasCopied, new WeightModifier(1.0f, true),
                    composer, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            CouponTicketComposablesKt2.CouponDetails(coupon, isActive, showCopyButton, onCopy, onClick,
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
