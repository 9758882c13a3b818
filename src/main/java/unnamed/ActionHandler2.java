/*
 * Packs five unrelated one-argument callbacks into one Function1. kind picks the branch, and
 * target holds the object that branch casts and acts on, so kind and target's type must agree or
 * the cast throws. Kind 0 shows an update prompt on an EntryActivity, and kind 1 builds a row key
 * from a paging list. Kind 2 places a placeable at offset 0,0, kind 3 hands a quick-sale discount
 * back to the previous screen, and any other kind restarts a phone-verification countdown. Every
 * branch except kind 1 returns Unit.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy;
import com.ralverex.popchillapp.data.models.product.UserProductDisplay;
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse;
import com.ralverex.popchillapp.data.models.user.QuickSaleItem;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.user.views.QuickSaleSettingListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EntryActivity entryActivity = (EntryActivity) this.target;
                AppUpdateStrategy appUpdateStrategy = (AppUpdateStrategy) obj;
                int defaultIndex = EntryActivity.DEFAULT_INDEX;
                // A null strategy shows nothing, but the callback still returns Unit.
                if (appUpdateStrategy != null) {
                    AppUpdatePrompt.show(entryActivity, appUpdateStrategy);
                }
                return Unit.INSTANCE;
            case 1:
                LazyPagingItems lazyPagingItemsSource = (LazyPagingItems) this.target;
                int row = (Integer) obj;
                // The row index is doubled, so row r keys on the item at index 2r; for example,
                // row 3 peeks item 6. peekItem reads the item without counting as an access that
                // would start a page load.
                UserProductDisplay userProductDisplay = (UserProductDisplay) lazyPagingItemsSource.peekItem(row * 2);
                // If the item is not loaded yet, the key is still built, with a null product
                // number.
                Long productNo = userProductDisplay != null ? Long.valueOf(userProductDisplay.getNo()) : null;
                return KeyBuilder.build("product_row", row, productNo);
            case 2:
                PlaceableBase placeableBase = (PlaceableBase) this.target;
                PlaceableBase.ResultItem resultItem = (PlaceableBase.ResultItem) obj;
                PlaceableBase.ResultItem.placeRelativeNoLayer(resultItem, placeableBase, 0, 0);
                return Unit.INSTANCE;
            case 3:
                QuickSaleSettingListFragment quickSaleSettingListFragment = (QuickSaleSettingListFragment) this.target;
                QuickSaleItem quickSaleItem = (QuickSaleItem) obj;
                // Dereferencing the item makes a null argument throw here, before anything is
                // stored or dismissed.
                quickSaleItem.getClass();
                // The discount is written under "quick sale setting" into the previous back-stack
                // entry's saved state, where the screen below can read it. If there is no previous
                // entry or no saved state, nothing is stored, yet the fragment is still dismissed.
                BackStackEntry backStackEntry = FragmentScope.findNavController(quickSaleSettingListFragment).previousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateStore savedState = backStackEntry.savedState();
                    if (savedState != null) {
                        savedState.set(quickSaleItem.getDiscount(), "quick sale setting");
                    }
                }
                quickSaleSettingListFragment.dismiss();
                return Unit.INSTANCE;
            default:
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.target;
                UpdatePhoneResponse updatePhoneResponse = (UpdatePhoneResponse) obj;
                if (updatePhoneResponse != null) {
                    // The countdown value is multiplied by 1000 (for example, 60 becomes 60000),
                    // and the 1000L literal makes the product a long.
                    verificationViewModel.startCountdown(updatePhoneResponse.getCountdown() * 1000L);
                    // The password input is cleared and the error reset only when a response
                    // arrived; a null response changes nothing.
                    verificationViewModel.passwordInput.setValue("");
                    verificationViewModel.errorMessage.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
