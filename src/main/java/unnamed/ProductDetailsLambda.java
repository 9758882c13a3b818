/*
 * Composable wrapper that passes the captured product state, navigator, selection flag, actions
 * and callback to ProductScreenContent. It uses flags from ChangedFlags.update(49).
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsLambda implements Function2 {
    public final ProductUiState uiState;
    public final AccountRepository navigator;
    public final boolean isSelected;
    public final ProductActions theme;
    public final Function2 onAction;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public ProductDetailsLambda(ProductUiState uiState, AccountRepository navigator, boolean isSelected,
            ProductActions theme, Function2 onAction, int changed) {
        this.uiState = uiState;
        this.navigator = navigator;
        this.isSelected = isSelected;
        this.theme = theme;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        int changed = (Integer) flags;
        // The incoming flags are not passed on; the flags sent onward always come from the
        // constant 49.
        int updatedFlags = ChangedFlags.update(49);
        ProductScreenComponents.ProductScreenContent(this.uiState, navigator, isSelected,
                theme, onAction, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
