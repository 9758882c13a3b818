/*
 * Composable item lambda for one bargain entry. It compares the entry with the selection and buyer
 * role in the UI state, then renders a bargain card with spring-animated item placement. When the
 * composer reports nothing to recompose, it skips the group instead.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.BargainItem;

import java.util.Map;

import kotlin.Unit;

public final class BargainItemLambda implements TriFunction {
    public final BargainItem bargain;
    public final BargainRecordUiState viewModel;

    public BargainItemLambda(BargainItem bargainItem, BargainRecordUiState bargainRecordUiState) {
        this.bargain = bargainItem;
        this.viewModel = bargainRecordUiState;
    }

    @Override
    public final Object invoke(Object box, Object object, Object num) {
        BadgeBinding badgeBinding = (BadgeBinding) box;
        int i = (Integer) num;
        badgeBinding.getClass();
        // When the caller left the argument-change bits at zero, the composer is asked whether
        // badgeBinding changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((i & 6) == 0) {
            i |= ((UiComposer) object).changed(badgeBinding) ? 4 : 2;
        }

        // The body runs only when shouldExecute allows it. The second argument is true unless the
        // masked flags equal 18.
        if (((UiComposer) object).shouldExecute(i & 1, (i & 0x13) != 18)) {
            int id = this.bargain.getId();
            boolean isOpponent = false;
            Integer num1 = this.viewModel.selectedItemId;
            // A null selection never matches, so nothing is selected until selectedItemId is set
            // to this bargain's id.
            if (num1 == null || id != num1.intValue()) {
                isOpponent = false;
            } else {
                isOpponent = true;
            }
            // True when the item's buyer flag matches the state's buyer flag, in either direction:
            // true with true or false with false.
            boolean isBuyer = this.bargain.isBuyer() == this.viewModel.isBuyer ? true : false;
            String title = this.viewModel.titleText;
            String subtitle = this.viewModel.subtitleText;
            // The selected value is passed only for the matching item; every other card gets null.
            Integer v = isOpponent ? this.viewModel.selectedValue : null;
            final SpringConfig c = AnimationSpecs.springSpec(5, null);
            Map opacities = OpacityDefaults.opacities;
            // The item modifier gets three spring specs from animateItem, and the composer is
            // passed through with 0 as its flags.
            BargainMessageComposables.bargainItemCard(bargain, isBuyer, title, subtitle,
                    badgeBinding.animateItem(c, AnimationSpecs.springSpec(1, new PackedIntPair(4294967297L)),
                            AnimationSpecs.springSpec(5, null)),
                    isOpponent, v, (UiComposer) object, 0);
        } else {
            ((UiComposer) object).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
