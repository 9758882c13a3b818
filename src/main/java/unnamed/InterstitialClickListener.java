/*
 * Handles a tap on an interstitial campaign dialog: when the campaign has an app link it logs an
 * analytics event chosen by the interstitial source, navigates to the link, and dismisses the
 * dialog. Links with the web prefix are URL-decoded and opened in the in-app web screen, and other
 * links go through deep-link navigation. Any throwable raised along the way is rethrown unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralverex.popchillapp.data.models.analysis.InterstitialClickParams;
import com.ralverex.popchillapp.data.models.app.Campaign;

import java.net.URLDecoder;

import kotlin.text.StringsKt;

public final class InterstitialClickListener implements View.OnClickListener {

    public final Campaign campaign;
    public final InterstitialSource source;
    public final NavController navController;
    public final Dialog dialog;

    public InterstitialClickListener(
        Campaign campaign,
        InterstitialSource interstitialSource,
        NavController navController,
        Dialog dialog) {
        this.campaign = campaign;
        this.source = interstitialSource;
        this.navController = navController;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            Campaign campaign = this.campaign;
            String appLink = campaign.getAppLink();
            // A null or empty link makes the click do nothing at all: no event, no navigation, and
            // the dialog stays open.
            if (appLink != null && appLink.length() != 0) {
                int id = campaign.getId();
                InterstitialClickParams params;
                // Maps the source's ordinal to event parameters; only ordinal 0 sets a view page,
                // and any other ordinal beyond 2 throws NoWhenBranchMatchedException before
                // anything is logged.
                switch (this.source.ordinal()) {
                    case 0:
                        params = new InterstitialClickParams("home_blocks_click", "interstitial", String.valueOf(id),
                            "home");
                        break;
                    case 1:
                        params = new InterstitialClickParams("product_block_clicked", "interstitial",
                            String.valueOf(id), null);
                        break;
                    case 2:
                        params = new InterstitialClickParams("user_blocks_click", "interstitial",
                            String.valueOf(id), null);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                AppLogger.getInstance().logDebug("logInterstitialClick-> event: " + params.getEventName() + ", block: "
                    + params.getBlock() + "" + params.getId());
                FirebaseAnalytics firebaseAnalytics = Analytics.INSTANCE.getFirebaseAnalytics();
                String eventName = params.getEventName();
                Bundle bundle = new Bundle();
                String viewPage = params.getViewPage();
                // The view_page key is left out, not stored as null, when the source gives no
                // page.
                if (viewPage != null) {
                    bundle.putString("view_page", viewPage);
                }
                bundle.putString("block", params.getBlock());
                bundle.putString("", params.getId());
                firebaseAnalytics.logEvent(eventName, bundle);
                // The prefix is 15 characters long, so substring(15) leaves just the
                // percent-encoded target; the false argument makes the match case-sensitive.
                if (StringsKt.startsWith(appLink, "demoshop://web/", false)) {
                    String decode = null;
                    try {
                        decode = URLDecoder.decode(appLink.substring(15), "UTF-8");
                    } catch (IllegalArgumentException e) {
                        AppLogger.getInstance().error("Failed to decode web URL: " + appLink, e);
                    }
                    if (decode != null) {
                        WebFragmentArgsKt.navigateToWeb(this.navController, new WebFragmentArgs(decode, false));
                    }
                } else {
                    NavigateToKt.navigateToDeepLink(this.navController, Uri.parse(appLink));
                }
                this.dialog.dismiss();
            }
        } catch (Throwable thrown) {
            // Sends every throwable, checked or not, out of onClick without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLDecoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
