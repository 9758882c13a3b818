/*
 * Renders a section row as a three-argument composable callback that takes the caller's content
 * lambda, a composer and change flags. It emits a row node that holds a weighted box, and after
 * the box it may add an action button. Inside the box, an empty label shows the gray fallback text
 * before the caller's content, while a non-empty label skips that text. The button appears only
 * when the label is non-empty, showAction is true, and either requiresValidation is false or state
 * holds Boolean true.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSectionContent implements TriFunction {
    public final String label;
    public final boolean showAction;
    /**
     * When true, the button also needs state to hold true; state's value is cast to Boolean, so it
     * must hold a Boolean whenever this flag is set.
     */
    public final boolean requiresValidation;
    public final Function0 onClick;
    public final String fallbackText;
    public final MutableState3 state;

    public ButtonSectionContent(String label, boolean showAction, boolean requiresValidation, Function0 onClick, String fallbackText, MutableState3 state) {
        this.label = label;
        this.showAction = showAction;
        this.requiresValidation = requiresValidation;
        this.onClick = onClick;
        this.fallbackText = fallbackText;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        rx3 composer = (rx3) obj2;
        int intValue = ((Integer) obj3).intValue();
        content.getClass();
        // If the bits in mask 6 of the incoming flags are clear, bit 4 or bit 2 is added depending
        // on composer.y(content); otherwise the flags pass through unchanged. Example: incoming 0
        // becomes 4 when y returns true, else 2.
        int flags = (intValue & 6) == 0 ? intValue | (composer.y(content) ? 4 : 2) : intValue;
        // The second argument is false only when the bits under mask 19 equal exactly 18. When
        // composer.o returns false, the whole body is skipped and composer.D() runs instead.
        if (composer.o(flags & 1, (flags & 19) != 18)) {
            Modifier2 row = SizeModifiers.d(Modifier2.ModifierCompanion.a, 1.0f);
            vsh rowMeasurePolicy = RowLayout.a(y50.a, IntOffsetAlignment.a.centerHorizontally, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.k());
            adf currentCompositionLocalMap = composer.m();
            Modifier2 row2 = ComposableNodeMaterializer.c(composer, row);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.a.layoutNodeFactory;
            // A null from composer.j() goes to DescriptorUtils.invalidApplier(), and the throw
            // null that follows ends the branch in any case; the box below repeats this guard.
            if (composer.j() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.A();
            // composer.f() chooses between creating a node with layoutNodeFactory and calling
            // composer.n(). The box below makes the same choice with the same factory.
            if (composer.f()) {
                composer.C(layoutNodeFactory);
            } else {
                composer.n();
            }
            SetMeasurePolicyFunction setMeasurePolicyLambda = LayoutNodeApplier.a.setMeasurePolicyLambda;
            // The setters run in a fixed order: measure policy, composition-local map, key hash,
            // apply check, then modifier. The box reuses the same five lambdas in the same order.
            SnapshotStateHelper.keyedEffect(composer, rowMeasurePolicy, setMeasurePolicyLambda);
            SetDensityFunction setDensityLambda = LayoutNodeApplier.a.setDensityLambda;
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, setDensityLambda);
            NoopFunction noopLambda = LayoutNodeApplier.a.noopLambda;
            SnapshotStateHelper.ifDirty(composer, Integer.valueOf(currentCompositeKeyHash), noopLambda);
            ApplyCheckFunction applyCheckLambda = LayoutNodeApplier.a.applyCheckLambda;
            SnapshotStateHelper.sideEffect(composer, applyCheckLambda);
            SetModifierFunction setModifierLambda = LayoutNodeApplier.a.setModifierLambda;
            SnapshotStateHelper.keyedEffect(composer, row2, setModifierLambda);

            // The box gets a WeightModifier of 1.0 with its flag set. Its hash and local map are
            // read again after the row's node step.
            WeightModifier weightedBox = new WeightModifier(1.0f, true);
            IntrinsicMeasurePolicy3 boxMeasurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.a.a, false);
            int boxCurrentCompositeKeyHash = Long.hashCode(composer.k());
            adf boxCurrentCompositionLocalMap = composer.m();
            Modifier2 materializedWeightedBox = ComposableNodeMaterializer.c(composer, weightedBox);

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
            SnapshotStateHelper.keyedEffect(composer, boxMeasurePolicy, setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, boxCurrentCompositionLocalMap, setDensityLambda);
            ComposeUiNodeMaterializer.b(boxCurrentCompositeKeyHash, composer, noopLambda, composer, applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materializedWeightedBox, setModifierLambda);

            String buttonLabel = this.label;
            // Both branches call composer.K with their own constant and then composer.E, so each
            // path follows the same call pattern. Only the empty-label branch draws text, using
            // the gray color resource and bodyLarge style.
            if (buttonLabel.length() == 0) {
                composer.K(-1050312053);
                TextComposable.b(this.fallbackText, null, ColorResources.a(R.color.gray, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65530);
                composer.E();
            } else {
                composer.K(-1050030480);
                composer.E();
            }
            // The caller's content runs after any fallback text and receives only the bits of
            // flags under mask 14. Example: 4 stays 4, and 18 becomes 2.
            content.invoke(composer, flags & 14);
            composer.q();
            // Example: with label "A", showAction true, requiresValidation true and state false,
            // the button is hidden. With requiresValidation false, short-circuit evaluation means
            // state is never read.
            if (buttonLabel.length() > 0 && this.showAction && (!this.requiresValidation || ((Boolean) this.state.getValue()).booleanValue())) {
                composer.K(942679195);
                // The button's modifier comes from SizeModifiers.m with 24.0, and its content is
                // the shared ComposableSingletons3.cachedContent.
                Modifier2 buttonModifier = SizeModifiers.m(Modifier2.ModifierCompanion.a, 24.0f);
                ButtonComposable.a(
                        this.onClick,
                        buttonModifier,
                        false,
                        null,
                        null,
                        ComposableSingletons3.cachedContent,
                        composer,
                        196656,
                        28);
                composer.E();
            } else {
                composer.K(943154890);
                composer.E();
            }
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
