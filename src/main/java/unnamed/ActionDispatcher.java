/*
 * Acts as a single callback whose behaviour is chosen by an integer kind fixed at construction,
 * with target cast to a different type in each branch. Kind 0 navigates from the home screen to an
 * item's details. Kind 1 handles a group channel result: it clears loading, refreshes the chat
 * session and opens the channel only while the fragment still has a view. Kind 2 sends a string
 * either to a web page or to URI navigation. Any other kind marks one condition as selected,
 * writes the list back and dismisses the picker.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.ui.home.HomeFragment;
import com.ralverex.popchillapp.ui.listing.views.SelectConditionFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. The matching target must be the type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object obj, int i11) {
        this.kind = i11;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Long itemId = (Long) obj;
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The details destination gets the clicked item id, the source "home" and fixed
                // filler values ("", -1L and nulls) for the other arguments.
                CoroutineLauncher.navigate(FragmentKt.findNavController(homeFragment), new DetailsDirections(itemId.longValue(), "", -1L, null, "home", null, null));
                return Unit.INSTANCE;
            case 1:
                GroupChannel groupChannel = (GroupChannel) obj;
                ChannelResultCallback callback = (ChannelResultCallback) this.target;
                // Loading is cleared and the session refresh is launched in the view-model scope
                // before the view check, so both happen even when the UI step is skipped.
                callback.viewModel.setLoading(false);
                ChatSession session = callback.viewModel;
                session.getClass();
                CoroutineBuildersKt.launch(FormatUtils.getViewModelScope(session), null, null, new ChatSessionRefreshTask(session, null), 3);
                Fragment fragment = callback.fragment;
                // The result can arrive after the fragment lost its view. getViewLifecycleOwner
                // throws when there is no view, so the UI step is only logged and skipped in that
                // case.
                if (!fragment.isAdded() || (fragment.getView()) == null) {
                    AppLogger3.instance.log("ProductFragment" + ": 非同步回呼抵達時 view 已不在，略過 UI 動作");
                } else {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // Opening the channel runs in the view lifecycle scope, so it is cancelled if
                    // the view is destroyed.
                    CoroutineBuildersKt.launch(CouponItemKey.getLifecycleScope(viewLifecycleOwner), null, null, new ChannelResultActions.OpenChannelTask(callback, groupChannel, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                str.getClass();
                // This flag alone chooses between opening a web page and URI navigation.
                boolean isWebLink = kotlin.text.b.n(str, "demoshop://web/", false);
                if (isWebLink) {
                    // drop the 15-character prefix, the rest is the encoded page address
                    String substring = str.substring(15);
                    String decoded;
                    try {
                        decoded = URLDecoder.decode(substring, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                    decoded.getClass();
                    BrowserLauncher.openWebPage(profileFragment, decoded);
                } else {
                    // Any string without the web prefix is parsed as a URI and handed to the
                    // navigation controller as is.
                    CoroutineLauncher.navigateUri(FragmentKt.findNavController(profileFragment), Uri.parse(str));
                }
                return Unit.INSTANCE;
            default:
                Condition condition = (Condition) obj;
                condition.getClass();
                SelectConditionFragment selectConditionFragment = (SelectConditionFragment) this.target;
                // conditions can be null. Then no flags change, but the (null) value is still
                // written back below.
                Iterable<Condition> conditions = (List) ((ListProductViewModel) selectConditionFragment.listingViewModel.getValue()).conditions.getValue();
                if (conditions != null) {
                    for (Condition condition2 : conditions) {
                        // Exactly the conditions whose id equals the chosen one end up selected,
                        // and every other one is cleared. If two share that id, both are selected.
                        condition2.setSelected(condition2.getId() == condition.getId());
                    }
                }
                ((ListProductViewModel) selectConditionFragment.listingViewModel.getValue()).conditions.setValue(((ListProductViewModel) selectConditionFragment.listingViewModel.getValue()).conditions.getValue());
                // Before this close, the same list object, with its flags changed in place, is set
                // again on conditions.
                selectConditionFragment.dismiss();
                return Unit.INSTANCE;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original checked exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
