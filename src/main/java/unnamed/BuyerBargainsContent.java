/*
 * Composable content lambda for the buyer bargains screen. Given padding insets, it emits a layout
 * node that uses a top-start box measure policy and is padded by those insets. Inside that node it
 * renders BargainsScreen with the current bargains list, the loading and error flags, and
 * isEnabled read from the fragment's navigation arguments. Refresh and select callbacks bound to
 * the fragment are remembered in the composition. They are rebuilt only when the fragment instance
 * changes.
 */
package unnamed;

import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuyerBargainsContent implements TriFunction {
    public final BuyerBargainsFragment this$0;
    public final ValueHolder6 $bargains;
    public final ValueHolder6 $isLoading;
    public final ValueHolder6 $error;

    public BuyerBargainsContent(BuyerBargainsFragment $receiver, MutableValueHolder $bargains, MutableValueHolder $isLoading, MutableValueHolder $error) {
        this.this$0 = $receiver;
        this.$bargains = $bargains;
        this.$isLoading = $isLoading;
        this.$error = $error;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        FloatBounds it = (FloatBounds) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        it.getClass();
        // The low bits of $changed describe the insets argument. If nothing is recorded there yet,
        // the composer is asked whether it changed, and 4 (changed) or 2 (unchanged) is stored.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18. For example, $changed
        // 18 masks to 18 and the body may be skipped, while 20 masks to 16 and the body runs.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            Modifier modifier = MessageUtilsKt.applyPadding(Modifier.Companion.INSTANCE, it);
            BoxLayoutPolicy measurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.Alignments.topStart, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            LayoutNodeSetters.COMPANION.getClass();
            Function0 factory = LayoutNodeSetters.Companion.layoutNodeFactory;
            // A layout node can only be emitted when the composer has an applier, so a null
            // applier stops here.
            if ($composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // While the composer is inserting, a new node is created from the factory. Otherwise
            // the node already at this position is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // pushed into the node through the shared setter lambdas before any child content is
            // emitted.
            SnapshotStateHelper.keyedEffect($composer, measurePolicy, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect($composer, localMap, LayoutNodeSetters.Companion.setCompositionLocalsLambda);
            SnapshotStateHelper.ifDirty($composer, keyHash, LayoutNodeSetters.Companion.setCompositeKeyHashLambda);
            SnapshotStateHelper.sideEffect($composer, LayoutNodeSetters.Companion.applyCheckLambda);
            SnapshotStateHelper.keyedEffect($composer, materializeModifier, LayoutNodeSetters.Companion.setModifierLambda);
            List bargains = (List) this.$bargains.getValue();
            boolean isLoading = (Boolean) this.$isLoading.getValue();
            boolean hasError = (Boolean) this.$error.getValue();
            BuyerBargainsFragment fragment = this.this$0;
            // The navigation arguments are cast to BuyerBargainsState to read isEnabled.
            boolean isEnabled = ((BuyerBargainsState) fragment.navArgs.getValue()).isEnabled;
            boolean fragmentChanged = $composer.changedInstance(fragment);
            Object refreshHandler = $composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // The stored handler is reused unless the fragment instance changed or nothing has
            // been stored yet (the Empty sentinel), so the callback keeps the same identity across
            // recompositions.
            if (fragmentChanged || refreshHandler == empty) {
                refreshHandler = new BargainsFunction0(fragment, 0);
                $composer.updateRememberedValue(refreshHandler);
            }
            Function0 onRefresh = (Function0) refreshHandler;
            // This second changedInstance check and rememberedValue read use the next remembered
            // slot, so the refresh and select handlers must stay in this order.
            boolean fragmentChanged2 = $composer.changedInstance(fragment);
            Object selectHandler = $composer.rememberedValue();
            if (fragmentChanged2 || selectHandler == empty) {
                selectHandler = new BargainsFunction1(fragment, 0);
                $composer.updateRememberedValue(selectHandler);
            }
            BargainComposables.BargainsScreen(bargains, isLoading, hasError, isEnabled, onRefresh, (Function1) selectHandler, $composer, 0);
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            $composer.endNode();
        } else {
            // When the body is skipped, the content emitted earlier is kept as it is.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
