/*
 * Compose lambda for the product's action bar. On each composition it reads flags, counts and the
 * banner from the current ProductUiState, along with the Boolean held in connectionState. It then
 * passes them, with the five click callbacks, to BargainSection. When the composer says the group
 * can be skipped, it skips to the group's end instead.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ButtonAction;
import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the product action bar, fed from the product UI state.
 */
public final class ProductActionContent implements Function2 {

    public final ProductUiState uiState;
    public final Function0 onBuyClick;
    public final Function0 onChatClick;
    public final Function0 onSaveClick;
    public final Function0 onBargainClick;
    public final Function0 onCheckBargainClick;
    /**
     * Holder whose value is cast to Boolean and passed to BargainSection right after
     * isConnectingChat; a non-Boolean value would throw ClassCastException.
     */
    public final ValueHolder6 connectionState;

    public ProductActionContent(ProductUiState uiState, Function0 onBuyClick, Function0 onChatClick,
                                Function0 onSaveClick, Function0 onBargainClick,
                                Function0 onCheckBargainClick, ValueHolder6 connectionState) {
        this.uiState = uiState;
        this.onBuyClick = onBuyClick;
        this.onChatClick = onChatClick;
        this.onSaveClick = onSaveClick;
        this.onBargainClick = onBargainClick;
        this.onCheckBargainClick = onCheckBargainClick;
        this.connectionState = connectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the change flags is passed, and the second argument is true unless the low two
        // bits equal 2. For example, flags 2 give (0, false) and flags 3 give (1, true). Only a
        // true result runs the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Button text falls back to an empty string when there is no action or text.
            ButtonAction buttonAction = this.uiState.getButtonAction();
            String text;
            if (buttonAction == null || (text = buttonAction.getText()) == null) {
                text = "";
            }
            // Arguments are positional, so their order must match BargainSection's parameter list
            // exactly; many neighbours are Booleans or Function0s that would still compile if
            // swapped.
            ProductScreenComponents.BargainSection(
                this.uiState.isViewerSeller(),
                this.uiState.getHasSaved(),
                this.uiState.getSavedCount(),
                this.uiState.getShowChatButton(),
                this.uiState.getShowBargainButton(),
                this.uiState.getShowCheckBargainButton(),
                this.uiState.getShowProductOnMarketButton(),
                text,
                this.uiState.getBargainBanner(),
                this.uiState.getCheckoutButtonEnabled(),
                this.uiState.getCheckoutButtonLoading(),
                this.uiState.isConnectingChat(),
                (Boolean) this.connectionState.getValue(),
                this.uiState.getBargainState(),
                this.onBuyClick,
                this.onChatClick,
                this.onSaveClick,
                this.onBargainClick,
                this.onCheckBargainClick,
                composer, 0
            );
        } else {
            // Skip path: the composer moves past this group without calling BargainSection.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
