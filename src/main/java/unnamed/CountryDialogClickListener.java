/*
 * Handles a dialog button press in InputPriceFragment by opening, in a browser, a contact link
 * chosen by the stored locale's country, and then dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;

public final class CountryDialogClickListener implements DialogInterface.OnClickListener {
    public final InputPriceFragment fragment;

    public CountryDialogClickListener(InputPriceFragment inputPriceFragment) {
        this.fragment = inputPriceFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Locale locale = new LocaleStore(fragment.requireContext()).getLocale();
        // With no stored locale the country is null, and ContactLinks.forCountry receives that
        // null as is.
        String country = locale != null ? locale.getCountry() : null;
        FragmentActivity activity = fragment.getActivity();
        // Skips the link when the fragment has no activity, but the dialog is still dismissed
        // below.
        if (activity != null) {
            BrowserUtils.open(activity, ContactLinks.forCountry(country), true);
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
