/*
 * Dialog button handler that closes the dialog and then opens, in a browser, the promo link for
 * the fragment's locale country.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment;

public final class BargainRecordDialogClickListener implements DialogInterface.OnClickListener {
    public final BargainRecordFragment f$0;

    public BargainRecordDialogClickListener(BargainRecordFragment bargainRecordFragment) {
        this.f$0 = bargainRecordFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the link opens, so it does not stay on screen behind the
        // browser.
        dialogInterface.dismiss();
        BargainRecordFragment bargainRecordFragment = this.f$0;
        Locale locale = bargainRecordFragment.getLocale();
        // A missing locale gives a null country, and that null is still passed to
        // CountryUtils.getPromoLinkForCountry.
        String country = locale != null ? locale.getCountry() : null;
        BrowserLauncher.openUrl(bargainRecordFragment, CountryUtils.getPromoLinkForCountry(country));
    }
}
