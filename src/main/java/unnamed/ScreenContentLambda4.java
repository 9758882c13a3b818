/*
 * Composes the coupon screen body: a padded column with a background color, holding a divider, a
 * coupon input row and a weighted box. The box shows a loader, an empty view or a lazy list of
 * coupons, depending on uiState. Callbacks built from onRetry are remembered and rebuilt only when
 * onRetry changes. The column and the box are opened in turn and closed by two endNode calls, so
 * each child lands in the right parent.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda4 implements ComposableFunction3 {
    public final CheckoutCouponUiState uiState;
    public final Function1 onRetry;
    public final ErrorUiState navigator;

    public ScreenContentLambda4(CheckoutCouponUiState uiState, Function1 onRetry, ErrorUiState navigator) {
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds floatBounds = (FloatBounds) obj;
        Composer2 composer = (Composer2) obj2;
        int i = (Integer) obj3;
        // Throws NullPointerException for a null padding value before anything is composed.
        floatBounds.getClass();
        // Bits 1 and 2 hold the padding's change state. When the caller left them empty, this
        // fills them with 4 for changed or 2 for unchanged, so i = 0 with an unchanged value
        // becomes 2.
        if ((i & 6) == 0) {
            i |= composer.changed(floatBounds) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and skipping is allowed only when they read 18. For example,
        // i = 18 may skip, while i = 2 or 20 forces the body.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            Modifier2 paddedModifier = PaddingModifiers.paddingValues(Modifier2.Companion.INSTANCE, floatBounds);
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            // The padding comes first, then fill-max-size and the background, so the color covers
            // only the area inside the padding.
            Modifier2 columnModifier = BackgroundModifiers.background(paddedModifier.then(fillModifier), ColorResources.colorResource(2131099841, composer), RectangleShapeHolder.SHAPE);
            ColumnPolicy columnPolicy = RowPairs.columnMeasurePolicy(Arrangement2.TOP, AlignmentDefaults.Values.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode.a layoutNodeFactory = LayoutNodeApplier.Setters.layoutNodeFactory;
            // Without an applier no node can be emitted. invalidApplier reports this, and throw
            // null throws NullPointerException if it returns.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are held in locals because the inner box uses them again.
            LayoutNodeApplier.Setters.MeasurePolicySetter setMeasurePolicyLambda = LayoutNodeApplier.Setters.setMeasurePolicyLambda;
            ComposeSetters.update(composer, columnPolicy, setMeasurePolicyLambda);
            LayoutNodeApplier.Setters.LocalMapSetter setDensityLambda = LayoutNodeApplier.Setters.setDensityLambda;
            ComposeSetters.update(composer, localMap, setDensityLambda);
            Integer keyHash = hashCode;
            LayoutNodeApplier.Setters.KeyHashSetter noopLambda = LayoutNodeApplier.Setters.noopLambda;
            ComposeSetters.updateKeyHash(composer, keyHash, noopLambda);
            LayoutNodeApplier.Setters.InitCheck applyCheckLambda = LayoutNodeApplier.Setters.applyCheckLambda;
            ComposeSetters.applyInit(composer, applyCheckLambda);
            LayoutNodeApplier.Setters.ModifierSetter setModifierLambda = LayoutNodeApplier.Setters.setModifierLambda;
            ComposeSetters.update(composer, materializedColumn, setModifierLambda);
            ComposeFloatRenderer.divider(1.0F, 48, 1, ColorResources.colorResource(2131100537, composer), composer, null);
            CheckoutCouponUiState couponUiState = this.uiState;
            String promoCode = couponUiState.promoCode;
            ButtonState2 buttonState2 = couponUiState.applyButtonState;
            Function1 function1 = onRetry;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            Composer2.ComposerCompanion.EmptyValue empty = Composer2.ComposerCompanion.ComposerEmpty;
            // Remembered slots are read and written in call order, so these remember blocks must
            // keep their order across recompositions. Each value is rebuilt only when onRetry
            // changed or the slot is still empty.
            if (changed || remembered == empty) {
                remembered = new CouponCallback(function1, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function12 = (Function1) remembered;
            boolean changedAgain = composer.changed(function1);
            Object rememberedAction = composer.rememberedValue();
            if (changedAgain || rememberedAction == empty) {
                rememberedAction = new CouponApplyAction(function1, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            // Both remembered values wrap onRetry, one as a no-argument action and one as a
            // one-argument callback. They are passed with the promo code and the button state from
            // uiState.
            CouponScreenComposables.couponInputRow(0, composer, buttonState2, promoCode, (Function0) rememberedAction, function12);
            // Weight 1 with fill set to true lets the box take the column's leftover height below
            // the input row.
            Modifier2 weightedModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            IntrinsicMeasurePolicy3 boxPolicy = BoxKt2.boxMeasurePolicy(AlignmentDefaults.Values.TOP_START, false);
            int boxHashCode = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedBox = ModifierMaterializer.materialize(composer, weightedModifier);
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.update(composer, boxPolicy, setMeasurePolicyLambda);
            ComposeSetters.update(composer, boxLocalMap, setDensityLambda);
            // This one helper does both the key-hash update and the init check, which the column
            // does in two calls.
            ComposeSetterHelpers.setCompositeKeyHash(boxHashCode, composer, noopLambda, composer, applyCheckLambda);
            ComposeSetters.update(composer, materializedBox, setModifierLambda);
            // Loading wins over empty, and empty wins over the list. Each branch has its own
            // replace group with a distinct key, so switching branches replaces the old content.
            if (couponUiState.isLoading) {
                composer.startReplaceGroup(-338678040);
                CouponScreenComposables.loadingContent(0, composer);
                composer.endReplaceGroup();
            } else if (couponUiState.hasNoData) {
                composer.startReplaceGroup(-338676119);
                EmptyContentKt.emptyContent(null, 0, null, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1908845016);
                // The list content is rebuilt when either the uiState instance or onRetry changes.
                boolean changedState = composer.changedInstance(couponUiState) | composer.changed(function1);
                Object rememberedContent = composer.rememberedValue();
                if (changedState || rememberedContent == empty) {
                    rememberedContent = new CouponListContent(couponUiState, function1);
                    composer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                LazyListComposables.lazyList(fillModifier, navigator, null, null, null, null, false, null, listContent, composer, 6, 508);
                composer.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the column, one for each
            // startReusableNode.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the column and all its children stay as they were last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
