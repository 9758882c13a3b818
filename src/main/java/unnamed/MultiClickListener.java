/*
 * One click listener serving three screens, selected by mode. Mode 0 applies a price filter in a
 * filter fragment, and mode 1 reacts to a chat initialization state on the home fragment. Any
 * other mode opens the URL of a message's link metadata. subject and owner are cast to the types
 * each mode expects, so a mismatched pairing throws ClassCastException on click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.data.models.sendbird.InitState;
import com.ralverex.popchillapp.ui.home.view.NewHomeFragment;
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;

import kotlin.Pair;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0 and 1 takes the link-opening branch.
     */
    public final int mode;
    public final Object subject;
    public final Object owner;

    public MultiClickListener(int mode, Object subject, Object owner) {
        this.mode = mode;
        this.subject = subject;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                FilterType filterType = (FilterType) subject;
                FilterCommonFragment filterCommonFragment = (FilterCommonFragment) owner;
                // Only the PRICE filter type does anything; other types return without changes.
                if (filterType == FilterType.PRICE) {
                    // A null or empty minimum becomes -1.0. Otherwise the text is parsed, and
                    // non-numeric text throws NumberFormatException.
                    float minPrice = (filterCommonFragment.getFilterViewModel().minPrice.getValue() == null || filterCommonFragment.getFilterViewModel().minPrice.getValue().length() == 0 || filterCommonFragment.getFilterViewModel().minPrice.getValue() == null) ? -1.0f : Float.parseFloat(filterCommonFragment.getFilterViewModel().minPrice.getValue());
                    float maxPrice = -1.0f;
                    if (!(filterCommonFragment.getFilterViewModel().maxPrice.getValue() == null || filterCommonFragment.getFilterViewModel().maxPrice.getValue().length() == 0)) {
                        // A maximum below the minimum is first raised to it in the view model. For
                        // example, min "100" and max "50" set max to "100.0", so maxPrice reads
                        // back 100.0.
                        if (filterCommonFragment.getFilterViewModel().maxPrice.getValue() != null && Float.parseFloat(filterCommonFragment.getFilterViewModel().maxPrice.getValue()) < minPrice) {
                            filterCommonFragment.getFilterViewModel().maxPrice.setValue(String.valueOf(minPrice));
                        }
                        maxPrice = filterCommonFragment.getFilterViewModel().maxPrice.getValue() != null ? Float.parseFloat(filterCommonFragment.getFilterViewModel().maxPrice.getValue()) : -1.0f;
                    }
                    // Every other field of the current filter is copied into the new one, or left
                    // null when no filter exists yet, so only the price pair changes.
                    Filter current = filterCommonFragment.getFilterArgs().filter;
                    filterCommonFragment.applyFilter(new Filter(current != null ? current.getCategories() : null, current != null ? current.getSizes() : null, current != null ? current.getConditions() : null, current != null ? current.getBrands() : null, new Pair<Float, Float>(Float.valueOf(minPrice), Float.valueOf(maxPrice)), current != null ? current.isFromCategory() : null, current != null ? current.isFromSeries() : null, current != null ? current.isFromBrand() : null, current != null ? current.isFromUserProfile() : null, current != null ? current.getCategoryPair() : null, current != null ? current.getHasCoupon() : null, current != null ? current.getRegion() : null));
                    return;
                }
                return;
            case 1:
                InitState initState = (InitState) subject;
                NewHomeFragment newHomeFragment = (NewHomeFragment) owner;
                // The state's ordinal is translated through a lookup array before branching, so
                // the branch numbers follow that table rather than the enum order.
                int branch = NewHomeFragment.b.$SwitchMap$com$ralverex$popchillapp$data$models$sendbird$InitState[initState.ordinal()];
                if (branch == 1) {
                    // Shows loading and hands initialization to a ChatTask whose callback is bound
                    // to this fragment.
                    newHomeFragment.getHomeViewModel().loading.postValue(Boolean.TRUE);
                    ResourceHolder.execute(new ChatTask(new HomeChatInitAction(newHomeFragment)));
                } else if (branch == 2) {
                    // Clears loading, then shows an alert with the first loaded string and a
                    // single positive button wired to InitErrorDialogListener. The params flag k
                    // is cleared before show.
                    newHomeFragment.getHomeViewModel().loading.postValue(Boolean.FALSE);
                    Context requireContext = newHomeFragment.requireContext();
                    String string = newHomeFragment.getString(2132017425);
                    String string2 = newHomeFragment.getResources().getString(2132017248);
                    InitErrorDialogListener listener = new InitErrorDialogListener();
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 0);
                    AlertController.b params = alertDialogBuilder.params;
                    params.f = string;
                    alertDialogBuilder.setPositiveButton(string2, listener);
                    params.k = false;
                    alertDialogBuilder.show();
                } else if (branch == 3) {
                    BindingUtils binding = newHomeFragment.binding;
                    CoordinatorLayout w = ((BaseBinding) binding).coordinatorLayout;
                    // Shows a snackbar with the loaded string in the fragment's coordinator
                    // layout.
                    String string3 = newHomeFragment.getString(2132018235);
                    SnackbarHelper.showSnackbar(w, string3, 12);
                    return;
                } else {
                    // A table value outside 1 to 3 goes to UnexpectedBranch.fail.
                    UnexpectedBranch.fail();
                }
                return;
            default:
                BaseMessage3 baseMessage3 = (BaseMessage3) subject;
                View messageView = (OpenChannelUserMessageView) owner;
                int unused = OpenChannelUserMessageView.j;
                LinkMetadata metadata = baseMessage3.linkMetadata;
                // Missing link metadata or a null URL ends the click silently.
                if (metadata != null) {
                    String str = metadata.url;
                    if (str != null) {
                        Intent intent = IntentUtils.createViewIntent(str);
                        try {
                            messageView.getContext().startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            SbuiLogger.logErrorTrace(e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
