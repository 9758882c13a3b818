/*
 * Renders a search screen body inside scaffold padding: a search bar above a paged coupon list,
 * stacked in one column. The bar's text comes from `$textState`, with null shown as "". Its button
 * state comes from `$valueState`. Its value-change and submit callbacks are remembered, and
 * rebuilt only when the state holder or text state they capture changes. The selection, dismiss
 * and confirm callbacks go directly to the list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode$a;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchFieldContent implements ComposableFunction3 {
    public final MutableState $textState;
    public final LazyPagingItems $listState;
    public final Function1 $onSelect;
    public final Function1 $onDismiss;
    public final Function1 $onConfirm;
    public final MutableState $valueState;
    public final SearchStateHolder $key;

    public SearchFieldContent(SearchStateHolder key, MutableValueState textState, LazyPagingItems listState, Function1 onSelect, Function1 onDismiss, Function1 onConfirm, MutableValueState valueState) {
        $key = key;
        $textState = textState;
        $listState = listState;
        $onSelect = onSelect;
        $onDismiss = onDismiss;
        $onConfirm = onConfirm;
        $valueState = valueState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        FloatBounds padding = (FloatBounds) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // If the caller gave no information about `padding`, the composer is asked to compare it.
        // The result is recorded as 4 when it changed and 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal exactly 18, meaning `padding` is
        // reported unchanged together with bit 16 and without bit 1.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The column fills the available size and is inset by the scaffold's padding.
            UiModifier modifier = PaddingModifiers.applyPadding(SizeKt2.FILL_MAX_SIZE, padding);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, AlignmentDefaults.Companion.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier composed = QualifierKt.materialize(composer, modifier);
            LayoutNodeConstants.COMPANION.getClass();
            LayoutNode$a factory = LayoutNodeConstants.Companion.CONSTRUCTOR;
            // With no applier, either `invalidApplier` throws or `throw null` raises a
            // NullPointerException, so no node is emitted.
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, columnPolicy, LayoutNodeConstants.Companion.SET_MEASURE_POLICY);
            ComposeSetters.set(composer, localMap, LayoutNodeConstants.Companion.SET_LOCAL_MAP);
            ComposeSetters.setKeyHash(composer, keyHash, LayoutNodeConstants.Companion.SET_KEY_HASH);
            ComposeSetters.reconcile(composer, LayoutNodeConstants.Companion.RECONCILE);
            ComposeSetters.set(composer, composed, LayoutNodeConstants.Companion.SET_MODIFIER);
            MutableState textState = $textState;
            String value = (String) textState.getValue();
            // A null text value is shown as an empty string, so the search bar never receives
            // null.
            String text = value == null ? "" : value;
            SearchStateHolder key = $key;
            // The `rememberedValue` calls must happen in the same order on every pass, because
            // each one reads the composer's next stored slot.
            boolean changed0 = composer.changedInstance(key);
            Object rememberedChange = composer.rememberedValue();
            UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
            // The `EMPTY` sentinel marks the first pass. A new holder instance also forces a new
            // `ActionLambda2`.
            if (changed0 || rememberedChange == empty) {
                rememberedChange = new ActionLambda2(key, 0);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            ButtonState2 buttonState = (ButtonState2) $valueState.getValue();
            // `|` is used instead of `||` so that both change checks always run and both record
            // their comparison.
            boolean changed1 = composer.changed(textState) | composer.changedInstance(key);
            Object rememberedSubmit = composer.rememberedValue();
            if (changed1 || rememberedSubmit == empty) {
                // The submit action captures both the holder and the text state, so a change in
                // either rebuilds it.
                rememberedSubmit = new QuerySubmitAction(0, key, textState);
                composer.updateRememberedValue(rememberedSubmit);
            }
            CouponComposables2.searchBar(0, composer, buttonState, text, (Function0) rememberedSubmit, onValueChange);
            // The list is emitted after the search bar, so it is laid out below it within the
            // column.
            CouponComposables2.couponList($listState, $onSelect, $onDismiss, $onConfirm, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
