/*
 * Emits a top-start box padded by the given bounds and fills it according to the UiState held in
 * uiState. Empty shows an illustration, while Content and Loading both show ProductListScreen with
 * the stored view model, config, callbacks, labels and refreshing flag. Error shows its message
 * with an action built from the view model and kept across calls. Every field is set once in the
 * constructor and only read while invoke runs.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.product.ProductListConfig;
import com.ralverex.popchillapp.data.models.product.list.TypeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductListContent implements ContentBlock {
    public final ProductListViewModel viewModel;
    public final ProductListConfig config;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final TypeInfo typeInfo;
    public final boolean enabled;
    public final Function0 onMenuClick;
    public final Function1 onTypeSelect;
    public final String title;
    public final String subtitle;
    public final Function0 onRetry;
    /**
     * Read on each invoke to pick the branch; the Error branch reads it a second time and casts
     * the result to UiState.Error.
     */
    public final ValueHolder uiState;
    public final MutableState3 refreshing;

    public ProductListContent(ProductListViewModel viewModel, ProductListConfig config, Function0 onBack, Function1 onItemClick, TypeInfo typeInfo, boolean enabled, Function0 onMenuClick, Function1 onTypeSelect, String title, String subtitle, Function0 onRetry, MutableState3 uiState, MutableState3 refreshing) {
        this.viewModel = viewModel;
        this.config = config;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.typeInfo = typeInfo;
        this.enabled = enabled;
        this.onMenuClick = onMenuClick;
        this.onTypeSelect = onTypeSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.refreshing = refreshing;
    }

    /** Lays out a padded box and shows the content matching the current UI state. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds bounds = (FloatBounds) obj;
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        bounds.getClass();
        // Record whether the bounds argument changed since the last composition
        if ((intValue & 6) == 0) {
            // With flags 0, a true result from J sets bit 4 and a false one sets bit 2, so the
            // mask-6 bits are no longer zero.
            intValue |= composer.J(bounds) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18: flags 18 gives false,
        // while flags 20 gives 16 and so true; when the call returns false, the else branch calls
        // D() and no content is emitted.
        if (composer.o(intValue & 1, (intValue & 0x13) != 18)) {
            Modifier2 modifier2 = MessageUtilsKt.applyPadding(Modifier2.Companion.INSTANCE, bounds);
            IntrinsicMeasurePolicy3 measurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.k());
            adf localMap = composer.m();
            Modifier2 modifier4 = ComposedModifier.materialize(composer, modifier2);
            LayoutNodeApplier.Companion.getClass();
            LayoutNode$a factory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // A null result from j() stops emission: the error is reported and the method exits by
            // throwing before A() is reached.
            if (composer.j() == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            // Each value computed before the node branch is passed to its matching
            // LayoutNodeSetters lambda, in this order, after the node has been started.
            SnapshotStateHelper.set(composer, measurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.set(composer, localMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.setHash(composer, hashCode, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.applyCheck(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.set(composer, modifier4, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            // Each state branch wraps its content between K and E with its own integer key, so
            // different states use separate groups.
            UiState state = (UiState) uiState.getValue();
            if (state instanceof UiState.Empty) {
                composer.K(-16674151);
                StateComposables.emptyIllustration(null, composer, 0);
                composer.E();
            } else if (state instanceof UiState.Content) {
                composer.K(-16543734);
                ProductListScreen.show(viewModel, config, (Boolean) refreshing.getValue(), onBack, onItemClick, typeInfo, enabled, onMenuClick, onTypeSelect, title, subtitle, onRetry, null, composer, 0);
                composer.E();
            } else if (state instanceof UiState.Loading) {
                composer.K(-15635341);
                ProductListScreen.show(viewModel, config, (Boolean) refreshing.getValue(), onBack, onItemClick, typeInfo, enabled, onMenuClick, onTypeSelect, title, subtitle, onRetry, null, composer, 0);
                composer.E();
            } else {
                // A state outside the four known subtypes opens and closes an empty group, calls
                // WhenBranches.noneMatched() and returns null instead of Unit.
                if (!(state instanceof UiState.Error)) {
                    composer.K(969293466);
                    composer.E();
                    WhenBranches.noneMatched();
                    return null;
                }
                composer.K(-14843353);
                UiState state2 = (UiState) uiState.getValue();
                state2.getClass();
                String message = ((UiState.Error) state2).message;
                boolean changed = composer.y(viewModel);
                Object action = composer.w();
                // Reuse the remembered action unless the view model changed
                if (changed || action == rx3.a.a) {
                    // Built only when y(viewModel) is true or w() returned the rx3.a.a sentinel;
                    // otherwise the object from w() is cast to Function0 and used.
                    action = new DelegatingUnitAction(viewModel);
                    composer.p(action);
                }
                StateComposables.errorMessageWithAction(0, composer, null, message, (Function0) action);
                composer.E();
            }
            // Reached after every state branch except the unmatched one, which returns early.
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
