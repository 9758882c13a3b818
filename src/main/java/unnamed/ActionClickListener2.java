/*
 * Handles a click in a listing screen or an order screen, depending on action. Action 1 logs a
 * select-item analytics event and then navigates to a condition picker titled with the
 * list-product-condition string. Every action other than 0 and 1 takes the order-details path.
 * That path reads the current aqr value from the view model and asks the system to view its
 * certificate URL.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.order.details.Aqr;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.text.StringsKt;

/**
 * One listener shared by three fragments. action picks the branch, and target must be the matching
 * fragment type or the cast throws. (Action 0, the document form's card place picker, stands in
 * ActionClickListener2.2.java.)
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final BaseBindingFragment target;

    public ActionClickListener2(BaseBindingFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        Aqr aqr;
        String certificateUrl;
        switch (this.action) {
            case 0:
                throw new IllegalStateException("action " + this.action + " stands in ActionClickListener2.2.java");
            case 1:
                ListProductStep1Fragment listProductStep1Fragment = (ListProductStep1Fragment) this.target;
                Analytics.INSTANCE.logSelectItemClick("clickSelectCondition", null);
                NavController navController = FragmentKt.findNavController(listProductStep1Fragment);
                String headerTitle = listProductStep1Fragment.getString(R.string.list_product_condition);
                // getClass() only forces a NullPointerException if the string is null; its result
                // is discarded.
                headerTitle.getClass();
                NavigationHelper.INSTANCE.navigate(navController, new ConditionPickerAction(headerTitle));
                return;
            default:
                // Default branch: covers every action value other than 0 and 1, for example 2.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                OrderDetailsViewModel viewModel = orderDetailsFragment.getViewModel();
                // The value is read at click time, so if it has not been set yet the click does
                // nothing.
                aqr = viewModel.aqr.getValue();
                // Does nothing if aqr, its certificate URL or the activity is null, or if the URL
                // is blank.
                if (aqr != null) {
                    certificateUrl = aqr.getCertificateUrl();
                    if (certificateUrl != null) {
                        Activity activity = orderDetailsFragment.getActivity();
                        if (activity != null && !StringsKt.isBlank(certificateUrl)) {
                            intent = new Intent(Intent.ACTION_VIEW);
                            // The URL is parsed as it stands, so its scheme decides which app can
                            // answer the ACTION_VIEW intent.
                            intent.setData(Uri.parse(certificateUrl));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Log.e("UiUtil", "No browser found to open URL: ".concat(certificateUrl), e);
                            }
                        }
                    }
                }
                return;
        }
    }
}
