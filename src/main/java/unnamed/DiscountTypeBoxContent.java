/*
 * Composable content that lays out a top-start Box padded by a dimension resource and, inside it,
 * shows the discount-type fields for couponType and for the discount type held in couponState.
 * Type changes reach onTypeChanged through a TypeChangedCallback. A new callback is built only
 * when composer.J reports a change or composer.w yields Composer.Companion.Empty; otherwise the
 * earlier value is reused.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountTypeBoxContent implements TriFunction {

    public final CouponType couponType;

    public final CouponUiState couponState;

    public final Function1 onTypeChanged;

    public DiscountTypeBoxContent(CouponType couponType, CouponUiState couponUiState, Function1 function1) {
        this.couponType = couponType;
        this.couponState = couponUiState;
        this.onTypeChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutNode$a layoutNode$a;
        BadgeBinding $this$AnimatedVisibility = (BadgeBinding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The third argument is a flag word, and the body is skipped when composer.o returns
        // false. composer.o gets the low bit and whether bits 0 and 4 are anything but 16 alone;
        // for example, 16 passes 0 and false.
        if (!composer.o(intValue & 1, (intValue & 17) != 16)) {
            composer.D();
            return Unit.INSTANCE;
        }
        // The converted dimension becomes the first padding value, with 0 for the second.
        float dimensionResource = ComposeUtils.dimensionToDp(2131165965, composer);
        Modifier2 padding = PaddingModifiers.paddingSymmetric(Modifier2.companion.empty, dimensionResource, 0.0f, 2);
        IntrinsicMeasurePolicy3 rememberBoxMeasurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.alignments.topStart, false);
        int hashCode = Long.hashCode(composer.k());
        CompositionLocalMap currentCompositionLocalMap = composer.m();
        Modifier2 modifier = ModifierMaterializer.materialize(composer, padding);
        LayoutNodeApplier.setters.getClass();
        layoutNode$a = LayoutNodeApplier.layoutNodeSetters.layoutNodeFactory;
        // If composer.j returns null, invalidApplier is called, and throw null raises
        // NullPointerException should it return, so the Box is never built past this point.
        if (composer.j() == null) {
            DescriptorUtils.invalidApplier();
            throw null;
        }
        composer.A();
        if (composer.f()) {
            composer.C(layoutNode$a);
        } else {
            composer.n();
        }
        SnapshotStateHelper.keyedEffect(composer, rememberBoxMeasurePolicy, LayoutNodeApplier.layoutNodeSetters.setMeasurePolicyLambda);
        SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeApplier.layoutNodeSetters.setDensityLambda);
        SnapshotStateHelper.ifDirty(composer, hashCode, LayoutNodeApplier.layoutNodeSetters.noopLambda);
        SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.layoutNodeSetters.applyCheckLambda);
        SnapshotStateHelper.keyedEffect(composer, modifier, LayoutNodeApplier.layoutNodeSetters.setModifierLambda);
        String str = this.couponState.discountType;
        Function1 function1 = this.onTypeChanged;
        boolean changed = composer.J(function1);
        Object callback = composer.w();
        // When composer.J(function1) is true or the stored value is Composer.Companion.Empty, a
        // fresh TypeChangedCallback wrapping onTypeChanged is built and passed to composer.p.
        // Otherwise the stored value is used as the callback unchanged.
        if (changed || callback == Composer.Companion.Empty) {
            callback = new TypeChangedCallback(function1);
            composer.p(callback);
        }
        DiscountFormKt.showDiscountTypeFields(this.couponType, str, (Function1) callback, composer, 0);
        composer.q();
        return Unit.INSTANCE;
    }
}
