/*
 * Draws a checkout screen as a content lambda taking inner padding, the composer and a
 * changed-bits int. A full-size scrolling column with a background and resource spacing holds
 * either a loading placeholder or, when not loading, the header, shipment, payment, coupon and
 * cross-border sections, an inner column with order details and an optional tariff notice, and
 * then a footer. Function0 callbacks are adapters rebuilt only when J reports their wrapped
 * function changed or w() returns Composer.a.a.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSectionContent implements TriFunction {
    public final CheckoutUiState state;
    public final Function1 onValueChange;
    public final Function1 onEvent;

    public ProfileSectionContent(CheckoutUiState state, Function1 onValueChange, Function1 onEvent) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        FloatBounds innerPadding = (FloatBounds)paddingArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // When neither bit of mask 6 is set, 4 is ORed in if J(innerPadding) is true, else 2; e.g.
        // changed 0 with J true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.J(innerPadding) ? 4 : 2;
        }

        // o gets bit 0 and whether changed & 19 differs from 18: 18 gives false, 20 gives true.
        // When o returns false, only D runs and nothing below is emitted.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;
            // Only the outer column uses this padded, full-size base; the section modifiers below
            // restart from companion, so they carry no padding, size or scroll.
            Modifier2 modifier = MessageUtilsKt.applyPadding(companion, innerPadding).then(SizeModifiers.FILL_MAX_SIZE);
            long backgroundColor = ColorResources.colorResource(2131099841, composer);
            TextStyleSpec shape = RectangleShapeHolder.RECTANGLE_SHAPE;
            modifier = SerializationExceptions.scroll(Background.background(modifier, backgroundColor, shape), SerializationExceptions.rememberState(composer), true);
            float spacing = ComposeUtils.dimensionToDp(2131165965, composer);
            Arrangement.h arrangement = new Arrangement.h(spacing, true, new AlignmentFunction(0));
            BiasAlignment.a alignment = IntOffsetAlignment.Alignments.top;
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(arrangement, alignment, composer, 0);
            // Long.hashCode XORs the two halves of the value from k(), e.g. 0x100000002 gives 1 ^
            // 2 = 3.
            int keyHash = Long.hashCode(composer.k());
            CompositionLocalMap localMap = composer.m();
            modifier = ComposedModifier.c(composer, modifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.Setters.layoutNodeFactory;
            if (composer.j() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }

            composer.A();
            if (composer.f()) {
                composer.C(layoutNodeFactory);
            } else {
                composer.n();
            }

            LayoutNodeApplier.Setters.SetMeasurePolicyFunction setMeasurePolicy = LayoutNodeApplier.Setters.setMeasurePolicyLambda;
            // Setters run in a fixed order: measure policy, local map, key hash, apply check,
            // modifier; the inner column repeats this order with the middle two merged into
            // ComposeSetterHelper.applyKeyHash.
            SnapshotStateHelper.keyedEffect(composer, measurePolicy, setMeasurePolicy);
            LayoutNodeApplier.Setters.SetDensityFunction setDensity = LayoutNodeApplier.Setters.setDensityLambda;
            SnapshotStateHelper.keyedEffect(composer, localMap, setDensity);
            Integer keyHashValue = keyHash;
            LayoutNodeApplier.Setters.NoopFunction noop = LayoutNodeApplier.Setters.noopLambda;
            SnapshotStateHelper.ifDirty(composer, keyHashValue, noop);
            LayoutNodeApplier.Setters.ApplyCheckFunction applyCheck = LayoutNodeApplier.Setters.applyCheckLambda;
            SnapshotStateHelper.sideEffect(composer, applyCheck);
            LayoutNodeApplier.Setters.SetModifierFunction setModifier = LayoutNodeApplier.Setters.setModifierLambda;
            SnapshotStateHelper.keyedEffect(composer, modifier, setModifier);
            CheckoutUiState state = this.state;
            boolean isLoading = state.isLoading;
            CrossBorderState crossBorder = state.crossBorder;
            if (isLoading) {
                composer.K(1684898215);
                SectionPlaceholders.Loading(0, composer);
                composer.E();
            } else {
                composer.K(1685007986);
                Function1 onValueChange = this.onValueChange;
                boolean valueChangeChanged = composer.J(onValueChange);
                Object valueChangeHandler = composer.w();
                Composer.a.a empty = Composer.a.a;
                // A new adapter goes to p only if J is true for onValueChange or w() returned
                // Composer.a.a; otherwise the object from w() is reused.
                if (valueChangeChanged || valueChangeHandler == empty) {
                    valueChangeHandler = new ValueChangeAdapter(onValueChange, 0);
                    composer.p(valueChangeHandler);
                }

                // Header gets this Function0 adapter, while CrossBorderNotice below gets
                // onValueChange itself.
                SectionPlaceholders.Header(state, (Function0)valueChangeHandler, composer, 0);
                Modifier2 sectionModifier = Background.background(companion, ColorResources.colorResource(2131100646, composer), shape);
                Function1 onEvent = this.onEvent;
                // ShipmentDetails and PaymentMethodsSection take onEvent unwrapped, each on its
                // own background modifier with the same colour and shape.
                CheckoutSummaryUi.ShipmentDetails(state, onEvent, sectionModifier, composer, 0);
                PaymentSectionComposables.PaymentMethodsSection(state, onEvent, Background.background(companion, ColorResources.colorResource(2131100646, composer), shape), composer, 0);
                CouponState coupon = state.coupon;
                boolean couponChanged = composer.J(onEvent);
                Object couponHandler = composer.w();
                if (couponChanged || couponHandler == empty) {
                    // CouponEventAdapter takes its int first, unlike ValueChangeAdapter and
                    // OrderEventAdapter.
                    couponHandler = new CouponEventAdapter(1, onEvent);
                    composer.p(couponHandler);
                }

                CouponTicketKt.CouponTicket(coupon, (Function0)couponHandler, Background.background(companion, ColorResources.colorResource(2131100646, composer), shape), composer, 0);
                CrossBorderNoticeKt.CrossBorderNotice(crossBorder, onValueChange, Background.background(companion, ColorResources.colorResource(2131100646, composer), shape), composer, 0);
                modifier = Background.background(companion, ColorResources.colorResource(2131100646, composer), shape);
                // The inner column uses Arrangement.c with the same top alignment instead of the
                // spaced arrangement.
                measurePolicy = RowPairs.rememberPair(Arrangement.c, alignment, composer, 0);
                keyHash = Long.hashCode(composer.k());
                localMap = composer.m();
                modifier = ComposedModifier.c(composer, modifier);
                if (composer.j() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }

                composer.A();
                if (composer.f()) {
                    composer.C(layoutNodeFactory);
                } else {
                    composer.n();
                }

                SnapshotStateHelper.keyedEffect(composer, measurePolicy, setMeasurePolicy);
                SnapshotStateHelper.keyedEffect(composer, localMap, setDensity);
                ComposeSetterHelper.applyKeyHash(keyHash, composer, noop, composer, applyCheck);
                SnapshotStateHelper.keyedEffect(composer, modifier, setModifier);
                boolean orderChanged = composer.J(onEvent);
                Object orderHandler = composer.w();
                if (orderChanged || orderHandler == empty) {
                    orderHandler = new OrderEventAdapter(onEvent, 0);
                    composer.p(orderHandler);
                }

                CheckoutOrderDetailsKt.OrderDetailsSection(state, (Function0)orderHandler, null, composer, 0);
                // Both branches make a K and E pair with different constants; the else branch
                // emits nothing between them.
                if (crossBorder.showTariffNotice) {
                    composer.K(1762094631);
                    SectionPlaceholders.TariffNotice(0, composer);
                    composer.E();
                } else {
                    composer.K(1762154213);
                    composer.E();
                }

                composer.q();
                // Footer follows the q that comes after the inner column's content, and E then
                // pairs with the K that opened the non-loading branch.
                SectionPlaceholders.Footer(0, composer);
                composer.E();
            }

            composer.q();
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
