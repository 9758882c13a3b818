/*
 * One callback class shared by several screens, with kind chosen when it is built. Kind 0 logs and
 * opens a feed link, 1 sets the product list toolbar title from a chosen category, and 2 forwards
 * a search result as a ProductClick event. Kind 3 moves from phone reset to verification, and any
 * other kind marks the chosen report reason as selected. The owner field holds that screen's
 * fragment or handler, and invoke casts it to match kind.
 */
package unnamed;

import android.net.Uri;

import com.ralverex.popchillapp.data.models.Reason;
import com.ralverex.popchillapp.data.models.product.list.TypeInfo;
import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.editprofile.views.ResetPhoneNumberFragment;
import com.ralverex.popchillapp.ui.feeds.FeedFragment;
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;
import com.ralverex.popchillapp.ui.user.views.UserReportFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback8 implements Function1 {
    public final int kind;
    public final Object owner;

    public FragmentCallback8(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        NavController findNavController;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final FeedFragment feedFragment = (FeedFragment) this.owner;
                // The link is logged first, then parsed as a Uri and handed to the navigation call
                // together with the fragment's NavController.
                String link2 = (String) obj;
                String message = "link: ".concat(link2);
                AppLogger3.AppLogger.log(message);
                findNavController = FragmentKt.findNavController(feedFragment);
                Uri parse = Uri.parse(link2);
                CoroutineLauncher.navigate(findNavController, parse);
                return unit;
            case 1:
                final ProductList2Fragment productList2Fragment = (ProductList2Fragment) this.owner;
                TypeInfo category = (TypeInfo) obj;
                // A null list type leaves the title unchanged.
                String str = productList2Fragment.listType;
                if (str != null) {
                    // Each hash is compared first and equals confirms the match. Only the list
                    // types categories, tags and brands set the title, and all three use the
                    // category name.
                    int hashCode = str.hashCode();
                    if (hashCode != -1381030452) {
                        if (hashCode != 3552281) {
                            if (hashCode == 1296516636 && str.equals("categories")) {
                                ((ProductList2Binding) productList2Fragment.binding).toolbar.setTitle(category.getName());
                            }
                        } else if (str.equals("tags")) {
                            ((ProductList2Binding) productList2Fragment.binding).toolbar.setTitle(category.getName());
                        }
                    } else if (str.equals("brands")) {
                        ((ProductList2Binding) productList2Fragment.binding).toolbar.setTitle(category.getName());
                    }
                }
                return unit;
            case 2:
                Function1 onEvent = (Function1) this.owner;
                SearchResultProduct it = (SearchResultProduct) obj;
                // The product is wrapped in a ProductClick event rather than passed on by itself.
                onEvent.invoke(new ScreenEvent.ProductClick(it));
                return unit;
            case 3:
                final ResetPhoneNumberFragment resetPhoneNumberFragment = (ResetPhoneNumberFragment) this.owner;
                UpdatePhoneResponse updatePhoneResponse = (UpdatePhoneResponse) obj;
                // A null response does nothing, which includes the null this branch sets at its
                // end.
                if (updatePhoneResponse != null) {
                    PhoneVerificationViewModel viewModel = resetPhoneNumberFragment.getViewModel();
                    ButtonState buttonState = ButtonState.DEFAULT;
                    // The verify button is reset to DEFAULT before leaving the screen.
                    viewModel.verifyState.setValue(buttonState);
                    findNavController = FragmentKt.findNavController(resetPhoneNumberFragment);
                    long countdown = updatePhoneResponse.getCountdown();
                    String phone = updatePhoneResponse.getPhone();
                    String str2 = ((ResetPhoneNumberFragmentArgs) resetPhoneNumberFragment.navArgs.getValue()).countryNumber;
                    // Countdown and phone come from the response, and the country number comes
                    // from this fragment's navigation arguments.
                    ActionToVerificationFragmentArgs actionToVerificationFragmentArgs = new ActionToVerificationFragmentArgs(countdown, phone, str2);
                    CoroutineLauncher.navigateTo(findNavController, actionToVerificationFragmentArgs);
                    // Clearing the result means a later delivery of it brings null, which the
                    // check above ignores, instead of navigating a second time.
                    resetPhoneNumberFragment.getViewModel().updatePhoneResult.setValue(null);
                }
                return unit;
            default:
                final UserReportFragment userReportFragment = (UserReportFragment) this.owner;
                Reason recipe = (Reason) obj;
                UserReportViewModel userReportViewModel = (UserReportViewModel) userReportFragment.viewModel.getValue();
                final int id = recipe.getId();
                MutableLiveData2 mutableLiveData2 = userReportViewModel.reasons;
                List<Reason> value = (List<Reason>) mutableLiveData2.getValue();
                if (value != null) {
                    ArrayList results = new ArrayList(CollectionHelpers.collectionSizeOrDefault(value, 10));
                    // Only the reason with the chosen id stays selected.
                    for (Reason reason : value) {
                        // For reasons with ids 1, 2 and 3 and a chosen id of 2, only the second
                        // reason ends up selected.
                        reason.setSelected(reason.getId() == id);
                        results.add(unit);
                    }
                }
                // The reasons were changed in place, so the same list is set back to notify
                // observers of the new selection; a null list is set back as null.
                mutableLiveData2.setValue(value);
                return unit;
        }
    }
}
