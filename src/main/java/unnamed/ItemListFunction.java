/*
 * Two lambdas behind one class, chosen by kind. Kind 0 treats payload as an ItemListContext and
 * logs a list impression with the Integer and Long arguments. Any other kind treats payload as a
 * Function0 and the arguments as a composer and a changed mask. It then emits one layout node that
 * holds a button whose content wraps that function, followed by a themed divider.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListFunction implements Function2 {
    public final int kind;
    public final Object payload;

    public ItemListFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                // The second and third arguments must be an Integer and a Long, or the casts
                // throw.
                ListImpressionLogger.logListImpression((ItemListContext) obj3, (Integer) obj, (Long) obj2);
                return Unit.INSTANCE;
            default:
                Function0 function = (Function0) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Here the mask test is (intValue & 3) != 2: a mask of 2 gives (0, false), and a
                // mask of 3 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LayoutPolicy measurePolicy = RowPairs.rememberPair(Arrangements.top, Alignments.Defaults.start, composer, 0);
                    // The long compound key hash is folded to an int with Long.hashCode, to be
                    // used as the node's composite hash below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    LocalValues localValues = composer.currentLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, UiModifier.Companion.INSTANCE);
                    LayoutNode$a factory = LayoutNodeApplier.Setters.factory;
                    // A null applier goes to invalidApplier; throw null then ends the path if that
                    // call returns.
                    if (composer.applier() == null) {
                        DescriptorUtils.invalidApplier();
                        throw null;
                    }
                    // Opens a reusable node that endNode closes at the end of this branch. A new
                    // node is created only while inserting, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node is updated in a fixed sequence: measure policy, local values, hash
                    // (applied only when dirty), a side-effect check, then the modifier.
                    SnapshotStateHelper.keyedEffect(composer, measurePolicy, LayoutNodeApplier.Setters.setMeasurePolicyLambda);
                    SnapshotStateHelper.keyedEffect(composer, localValues, LayoutNodeApplier.Setters.setDensityLambda);
                    SnapshotStateHelper.ifDirty(composer, hashCode, LayoutNodeApplier.Setters.noopLambda);
                    SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.Setters.applyCheckLambda);
                    SnapshotStateHelper.keyedEffect(composer, modifier, LayoutNodeApplier.Setters.setModifierLambda);
                    // The button's content is a composable lambda keyed -1562436240 that wraps the
                    // payload function in an ActionContent.
                    ButtonComposable2.compose(SlhDsaParameterSets.paramsStandard, null, ComposableLambdaFactory.create(-1562436240, new ActionContent(function), composer), null, 0.0f, null,
                            ColorSchemeCache.surfaceColors(ColorResources.colorResource(2131100646, composer), composer), composer, 390, 186);
                    // The divider is emitted after the button and inside the same node, so both
                    // belong to the node's layout.
                    ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
