/*
 * Compose content for a screen that receives padding values. It shows the withdrawal details pane
 * when the details state has a value. When there are no details and loading has finished, it shows
 * a centered failure text. While loading, it emits an empty group. Each case uses its own
 * replaceable group key.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails;
import com.ralverex.popchillapp.ui.wallet.views.WithdrawalScreens;

import kotlin.Unit;

public final class WithdrawalDetailsContent implements TriFunction {
    public final String label;
    public final State2 detailsState;
    public final State2 loadingState;

    public WithdrawalDetailsContent(String label, ObservableState state, ObservableState state2) {
        this.label = label;
        this.detailsState = state;
        this.loadingState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds paddingValues = (FloatBounds) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();

        // Throws NullPointerException when the padding values are null.
        paddingValues.getClass();

        // If the caller supplied no change bits for the padding, they are computed here: 4 when it
        // changed, 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Recomposition is skipped when the masked flags equal 18, meaning the padding is reported
        // unchanged, and skipToGroupEnd keeps the previous output. The low bit is passed
        // separately.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            State2 state = this.detailsState;

            if (((WithdrawalDetails) state.getValue()) != null) {
                // Each branch has a distinct group key, so switching between details, failure and
                // loading replaces the content instead of reusing it.
                composer.startReplaceableGroup(-807692755);
                WithdrawalDetails withdrawalDetails = (WithdrawalDetails) state.getValue();
                // Null check on the value read a second time from the state.
                withdrawalDetails.getClass();

                Modifier2 modifier1 = Modifier2.companion.empty;
                Modifier2 modifier = MessageUtilsKt.applyPadding(modifier1, paddingValues);

                WithdrawalScreens.WithdrawalDetailsPane(withdrawalDetails, this.label, modifier, composer, 0);
                composer.endReplaceableGroup();
            } else if (!((Boolean)this.loadingState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-807354886);

                Modifier2 modifier1 = SizeModifiers.fillMaxSize;
                Modifier2 modifier = MessageUtilsKt.applyPadding(modifier1, paddingValues);

                // Box-style measure policy with center alignment.
                IntrinsicMeasurePolicy3 measurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.Alignments.center, false);
                int hash = Long.hashCode(composer.currentCompositeKeyHash());
                CompositionLocalMap map = composer.currentCompositionLocalMap();
                Modifier2 materialized = ComposedModifier.materialize(composer, modifier);

                LayoutNode$a factory = UiNode.Setters.constructor;

                // There must be an applier before a node can be emitted.
                if (composer.applier() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // A new layout node is created when inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // The node's measure policy, composition locals, key hash and modifier are updated
                // only when their values differ.
                SnapshotStateHelper.keyedEffect(composer, measurePolicy, UiNode.Setters.setMeasurePolicy);
                SnapshotStateHelper.keyedEffect(composer, map, UiNode.Setters.setCompositionLocalMap);
                SnapshotStateHelper.ifDirty(composer, hash, UiNode.Setters.setCompositeKeyHash);
                SnapshotStateHelper.sideEffect(composer, UiNode.Setters.applyCheck);
                SnapshotStateHelper.keyedEffect(composer, materialized, UiNode.Setters.setModifier);

                TextStyle2 textStyle2 = TypographyStyles.bodyLarge;

                // The fixed message is drawn in the textPrimary color with the bodyLarge style.
                TextComposable.Text("無法載入提領詳情", null, ColorResources.colorResource(R.color.textPrimary, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 1572864, 65530);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                // The loading case still opens and closes a group so the group structure stays
                // consistent.
                composer.startReplaceableGroup(-806788423);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
