/*
 * One function object, dispatched on kind, serves six fragment result handlers. Kind 0 submits
 * picked photos to a KYC form's photo adapter, kind 1 finishes the main activity when given true,
 * and kind 2 recomputes seller profit for a price. Kind 3 opens the followers list, kind 4 goes to
 * checkout for a scored product, and any other kind loads dispute reasons. Each branch casts the
 * captured fragment and the argument to the types its kind expects, so a mismatched pairing throws
 * ClassCastException when invoked.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralverex.popchillapp.data.models.Reason;
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;
import com.ralverex.popchillapp.data.models.user.StatType;
import com.ralverex.popchillapp.ui.editprofile.views.EditProfileFragment;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.order.views.SelectDisputeReasonFragment;
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment;
import com.ralverex.popchillapp.ui.recognize.BusinessKycFormFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultAction implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultAction(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = null;
        switch (this.kind) {
            case 0:
                BusinessKycFormFragment kycFragment = (BusinessKycFormFragment) this.fragment;
                List photos = (List) obj;
                SelectedPhotosAdapter selectedPhotosAdapter = (SelectedPhotosAdapter) kycFragment.selectedPhotosAdapter.getValue();
                // The photo submit coroutine runs in the adapter's own scope, with both optional
                // launch arguments passed as null.
                CoroutineBuilders.launch(selectedPhotosAdapter.scope, null, null, new SelectedPhotosAdapter$submit$1(photos, selectedPhotosAdapter, null), 3);
                return Unit.INSTANCE;
            case 1:
                Fragment editProfileFragment = (EditProfileFragment) this.fragment;
                if (((Boolean) obj).booleanValue()) {
                    FragmentActivity hostActivity = editProfileFragment.getActivity();
                    // The activity is finished only when the result is true and the host is a
                    // MainActivity. Any other host leaves activity null, and nothing happens.
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                InputPriceFragment inputPriceFragment = (InputPriceFragment) this.fragment;
                Pair<Integer, Boolean> pair = (Pair) obj;
                AppLogger.tree.log("sellerEarningsArgument: " + pair);
                ListProductViewModel sharedViewModel = inputPriceFragment.getSharedViewModel();
                Integer num = pair.getFirst();
                Boolean bool = pair.getSecond();
                // A new profit job starts only for a non-null, non-zero amount with a non-null
                // flag. Any earlier job is cancelled first, so at most one calculation is tracked;
                // for example, (0, true) or (1500, null) only cancel.
                if (num != null && num.intValue() != 0 && bool != null) {
                    sharedViewModel.cancelSellerProfitJob();
                    sharedViewModel.sellerProfitJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(sharedViewModel), null, null, new SellerProfitCoroutine(sharedViewModel, num, bool, null), 3);
                } else {
                    sharedViewModel.cancelSellerProfitJob();
                }
                return Unit.INSTANCE;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                // The follower count arrives as a Long and is narrowed by an int cast. Values
                // above Integer.MAX_VALUE therefore do not survive unchanged.
                long longValue = ((Long) obj).longValue();
                CoroutineLauncher.launch(FragmentKt.findNavController(profileFragment), new UserFollowersFollowingListAction(StatType.FOLLOWERS, (int) longValue));
                return Unit.INSTANCE;
            case 4:
                ScoredProductsFragment scoredProductsFragment = (ScoredProductsFragment) this.fragment;
                ScoredProduct product = (ScoredProduct) obj;
                if (scoredProductsFragment.getViewModel().isReady()) {
                    NavController navController = FragmentKt.findNavController(scoredProductsFragment);
                    // Navigation happens only when the view model reports ready. The product
                    // number is text parsed with Long.parseLong, which throws
                    // NumberFormatException for non-numeric input.
                    long parseLong = Long.parseLong(product.getNo());
                    CoroutineLauncher.launch(navController, new ActionToCheckout(parseLong));
                }
                return Unit.INSTANCE;
            default:
                SelectDisputeReasonFragment disputeFragment = (SelectDisputeReasonFragment) this.fragment;
                List<Reason> reasons = (List) obj;
                // A null list is ignored. Otherwise the adapter receives the reasons, and if the
                // navigation arguments carry a preselected reason, its id is sent to the dispute
                // view model in a coroutine.
                if (reasons != null) {
                    ReasonAdapter reasonAdapter = (ReasonAdapter) disputeFragment.adapter.getValue();
                    reasonAdapter.setReasons(reasons);
                    Reason reason = ((SelectReasonState) disputeFragment.args.getValue()).reason;
                    if (reason != null) {
                        DisputeViewModel viewModel = (DisputeViewModel) disputeFragment.viewModel.getValue();
                        int id = reason.getId();
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new OrderDisputeReasonUpdate(viewModel, id, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
