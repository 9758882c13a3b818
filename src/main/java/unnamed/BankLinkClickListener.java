/*
 * Handles a dialog button press by sending the link of the style data's second button to an in-app
 * destination or an external viewer, then dismissing the dialog. A non-empty app link takes
 * priority, and the web link is used only when the app link is null or empty. In-app targets go
 * through the fragment's NavController or the hosting MainActivity. Web links of no recognised
 * type go to the system as an ACTION_VIEW intent. Any exception stops the press before the
 * dismissal and is rethrown as the same object.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.ButtonStyle;
import com.ralverex.popchillapp.data.models.StyleData;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

import java.net.URLDecoder;

import kotlin.text.StringsKt;

public final class BankLinkClickListener implements DialogInterface.OnClickListener {
    public final BankAccountFragment fragment;
    public final StyleData styleData;

    public BankLinkClickListener(BankAccountFragment bankAccountFragment, StyleData styleData) {
        this.fragment = bankAccountFragment;
        this.styleData = styleData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Both links come from the button at index 1, so the style data must hold at least two
            // buttons; with fewer, get throws and the outer catch rethrows it.
            String web_link = ((ButtonStyle) this.styleData.getButtons().get(1)).getWebLink();
            String app_link = ((ButtonStyle) this.styleData.getButtons().get(1)).getAppLink();
            if (app_link == null || app_link.length() == 0) {
                if (web_link != null && web_link.length() != 0) {
                    DeepLinkType linkType = DeepLinkUtilsKt.classifyLink(Uri.parse(web_link));
                    // Maps the link type to a branch number; a null or unrecognised type gives -1,
                    // which falls through to the external-viewer case.
                    int branch = linkType != null ? (linkType == DeepLinkType.WALLET ? 1 : linkType == DeepLinkType.KYC_RALVEREX ? 2 : linkType == DeepLinkType.KYC_NEWEB ? 3 : -1) : -1;
                    if (branch == 1) {
                        NavigateToKt.navigateToDeepLink(FragmentKt.findNavController(this.fragment), DeepLinkUtilsKt.toWalletUri(Uri.parse(web_link)));
                    } else if (branch == 2) {
                        // The activation screen is reachable only through MainActivity; if the
                        // fragment is detached or hosted by another activity, nothing opens but
                        // the dialog is still dismissed.
                        FragmentActivity activity = this.fragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.openActivateScreen(true);
                        }
                    } else if (branch == 3) {
                        FragmentActivity activity = this.fragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.openActivateScreen(false);
                        }
                    } else {
                        // A null activity, as for a detached fragment, skips the intent without
                        // error.
                        Context context = this.fragment.getActivity();
                        if (context != null) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web_link)));
                        }
                    }
                }
            } else if (StringsKt.startsWith(app_link, "demoshop://web/", false)) {
                String strDecode = null;
                try {
                    // Index 15 is the length of the prefix, so only the percent-encoded remainder
                    // is decoded; for example "a%20b" becomes "a b". A malformed escape throws
                    // IllegalArgumentException, which is logged and leaves strDecode null, so no
                    // navigation happens.
                    strDecode = URLDecoder.decode(app_link.substring(15), "UTF-8");
                } catch (IllegalArgumentException e) {
                    AppLogger.getInstance().error("Failed to decode web URL: " + app_link, e);
                }
                if (strDecode != null) {
                    NavController navController = FragmentKt.findNavController(this.fragment);
                    WebFragmentArgsKt.navigateToWeb(navController, new WebFragmentArgs(strDecode, false));
                }
            } else {
                // Wallet app links are rewritten with toWalletUri; every other app link goes to
                // the navigator exactly as parsed.
                if (DeepLinkUtilsKt.classifyLink(Uri.parse(app_link)) == DeepLinkType.WALLET) {
                    NavigateToKt.navigateToDeepLink(FragmentKt.findNavController(this.fragment), DeepLinkUtilsKt.toWalletUri(Uri.parse(app_link)));
                } else {
                    NavigateToKt.navigateToDeepLink(FragmentKt.findNavController(this.fragment), Uri.parse(app_link));
                }
            }
            // Reached only when no step threw, so a failed navigation leaves the dialog open.
            dialogInterface.dismiss();
        } catch (Throwable thrown) {
            // Catching Throwable also covers errors, and the caught object itself propagates
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URL decoding) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
