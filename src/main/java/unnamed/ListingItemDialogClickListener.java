/*
 * Handles a click in the listing-item dialog and always dismisses the dialog first. In mode 1 it
 * logs a consignment click and opens a fixed link in whatever app handles ACTION_VIEW. Otherwise
 * it logs a product-create click and checks for a stored access token. With a token, a
 * MainActivity host opens product listing. Without a token, it sends the user to EntryActivity
 * with a transition animation.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralverex.popchillapp.data.models.entry.LoginEntryType;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

public final class ListingItemDialogClickListener implements View.OnClickListener {
    public final SelectListingItemDialog dialog;

    public ListingItemDialogClickListener(SelectListingItemDialog selectListingItemDialog) {
        this.dialog = selectListingItemDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectListingItemDialog selectListingItemDialog = this.dialog;
        // Any mode other than 1 falls through to the product-create path below.
        if (selectListingItemDialog.getMode() == 1) {
            Analytics.INSTANCE.logCustomSourceClick("product_create", "consignment");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://short.example/gc8z/tvuoqahg"));
            try {
                selectListingItemDialog.dismiss();
                selectListingItemDialog.requireContext().startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        Analytics.INSTANCE.logCustomSourceClick("product_create", "product_create");
        selectListingItemDialog.dismiss();
        Context context = selectListingItemDialog.requireContext();
        // The token stays null when the preferences file or the key is absent, and that is treated
        // as logged out.
        String accessToken = null;
        if (context != null) {
            SharedPreferences sharedPreference = context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE);
            if (sharedPreference != null) {
                accessToken = sharedPreference.getString("KEY_ACCOUNT_ACCESS_TOKEN", null);
            }
        }
        // An empty token string counts the same as a missing one, so it leads to the login path.
        if (accessToken != null && accessToken.length() != 0) {
            // The listing screen opens with -1 as its argument only when the host is MainActivity;
            // on any other host the click does nothing further.
            if (selectListingItemDialog.getActivity() instanceof MainActivity) {
                FragmentActivity activity = selectListingItemDialog.getActivity();
                activity.getClass();
                ((MainActivity) activity).openListingProduct(-1L);
                return;
            }
            return;
        }
        AppLogger.INSTANCE.log("Account not exist");
        // The type is fixed to HOME, so the switch below always takes its default branch and logs
        // no registration-panel event.
        LoginEntryType type = LoginEntryType.HOME;
        type.getClass();
        Intent launchIntent = new Intent(selectListingItemDialog.getContext(), EntryActivity.class);
        launchIntent.putExtra("need_relaunch", false);
        switch (type) {
            case NOTIFICATIONS:
                Analytics.INSTANCE.logRegistrationPanelShown("notification");
                break;
            case MY_PROFILE:
                Analytics.INSTANCE.logRegistrationPanelShown("my");
                break;
            default:
                break;
        }
        // On a MainActivity host the intent goes through the activity's launcher; on any other
        // host the dialog starts the activity itself.
        if (selectListingItemDialog.getActivity() instanceof MainActivity) {
            FragmentActivity activity = selectListingItemDialog.getActivity();
            activity.getClass();
            ((MainActivity) activity).getIntentLauncher().launch(launchIntent);
            Activity hostActivity = selectListingItemDialog.getActivity();
            // The same pair of transition animations is applied on both paths, and only while the
            // dialog still has a host activity.
            if (hostActivity != null) {
                hostActivity.overridePendingTransition(2130772036, 2130772038);
                return;
            }
            return;
        }
        selectListingItemDialog.startActivity(launchIntent);
        Activity hostActivity = selectListingItemDialog.getActivity();
        if (hostActivity != null) {
            hostActivity.overridePendingTransition(2130772036, 2130772038);
        }
    }
}
