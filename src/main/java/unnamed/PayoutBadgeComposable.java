package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.node.LayoutNode;

import com.ralverex.popchillapp.data.models.user.UnRead;
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row with the payout label and, when an unread payout notification exists, a small dot after it.
 */
public final class PayoutBadgeComposable implements Function2 {
    public final PagerState paymentState;
    public final ValueHolder6 userBadgeState;

    public PayoutBadgeComposable(PagerState paymentState, ValueHolder6 userBadgeInfo) {
        this.paymentState = paymentState;
        this.userBadgeState = userBadgeInfo;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o2;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.AlignmentStart, IntOffsetAlignment.Companion.centerHorizontally, composer, 54);
            // The key hash is folded to an int for the node setter below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 modifierMaterialize = ComposedModifier.materialize(composer, modifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode.a nodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // Nodes can only be emitted with an applier; without one this throws.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, rowMeasurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, compositeKeyHash, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, modifierMaterialize, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            TextStyle2 textStyle2 = TypographyStyles.headlineLarge;
            ChunkListener paymentStateController = this.paymentState;
            // Status 1 selects the bold weight and the first color pair; any other status gives
            // the normal weight and the second pair.
            ColorValue colorValue2 = paymentStateController.getStatus() == 1 ? ColorValue.bold : ColorValue.normal;
            int i;
            int i2;
            if (paymentStateController.getStatus() == 1) {
                i2 = 2143902392;
                i = 2131100540;
            } else {
                i2 = 2144039102;
                i = 2131100441;
            }
            TextComposable.Text("已撥款", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(textStyle2, ColorResolver.resolveColor(composer, i2, i, composer), 0L, colorValue2, null, 0L, null, 0, 0L, null, null, 16777210),
                    composer, 6, 0, 65534);
            UserBadgeInfo userBadgeInfo = (UserBadgeInfo) this.userBadgeState.getValue();
            UnRead unRead;
            // The dot needs badge info, its unread data and a set payout flag, and stays hidden
            // while status is 1.
            if (userBadgeInfo != null && (unRead = userBadgeInfo.getUnRead()) != null && unRead.getPayoutNotification() && paymentStateController.getStatus() != 1) {
                // Both branches open a group with its own key so the slots stay aligned whether or
                // not the dot shows.
                composer.startReplaceableGroup(2144419906);
                // Square of 8 in a circle shape, filled with a color from resources.
                BoxKt2.Box(BackgroundModifiers.background(
                        SizeModifiers.squareSize(PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 8.0F),
                        ColorResources.colorResource(2131100545, composer), DpFactory.circleShape), composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2144967676);
                composer.endReplaceableGroup();
            }
            composer.endRestartGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
