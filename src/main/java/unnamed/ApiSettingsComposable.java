/*
 * Draws a full-size panel on the beige100 background whose children are laid out by a column
 * measure policy: a selectable "Api Domain" card showing "Production", a themed divider, and a
 * labeled text field prefilled with "3000". A layout node is opened in the composer, given its
 * policy, locals, key hash and modifier, then filled with the children and closed. Both callbacks
 * are remembered, so recompositions reuse them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.ui.user.views.UserSharingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiSettingsComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The flags come from the second argument. For changed = 2, (2 & 3) == 2, so false is
        // passed as the second flag, while changed = 3 passes true. When shouldExecute declines,
        // the else branch skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifierBackground = Background.background(
                    SizeModifiers.fillAll,
                    ColorResources.colorResource(com.ralverex.popchillapp.R.color.beige100, composer),
                    RectangleShapeHolder.RECTANGLE_SHAPE
            );
            ColumnMeasurePolicy measurePolicyRememberPair = RowPairs.rememberPair(Arrangement.center, IntOffsetAlignment.alignments.top, composer, 0);
            int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            // The background modifier is materialized against this composer before it is set on
            // the node.
            Modifier2 modifierMaterialize = ComposedModifier.materialize(composer, modifierBackground);
            ComposeUiNode.Companion.getClass();
            LayoutNode$a layoutNodeFactory = ComposeUiNode.LayoutNodeSetters.layoutNodeFactory;
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // While inserting, a node is created from the factory; on later passes the existing
            // node is reused. Children composed before endNode belong to it.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, composite key hash and materialized modifier are
            // handed to the node through the setter lambdas.
            SnapshotStateHelper.keyedEffect(composer, measurePolicyRememberPair, ComposeUiNode.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, hashCode, ComposeUiNode.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, ComposeUiNode.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, modifierMaterialize, ComposeUiNode.LayoutNodeSetters.setModifierLambda);
            // The click callback is built only when the slot holds the empty marker. It is then
            // stored, so later recompositions get the same instance back.
            Object nextSlot = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.empty;
            if (nextSlot == empty) {
                nextSlot = new ApiDomainClickAction(0);
                composer.updateRememberedValue(nextSlot);
            }
            ClickableTextHelper.SelectableCard("Api Domain", false, null, "Production", false, false, null, null, 0, 0, 0L, 0L, (Function0) nextSlot, composer, 3078, 24576, 16374);
            ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = new TagValueFunction(0);
                composer.updateRememberedValue(nextSlot2);
            }
            UserSharingComposablesKt.LabeledTextField("AccessToken 時間(秒)", "3000", (Function1) nextSlot2, 0, composer, 438, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
