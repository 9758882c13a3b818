/*
 * Dialog button handler that takes the country of the locale stored in ConfigCache, asks
 * CountryUtils for its alternate promo link, opens that link through BrowserLauncher, then
 * dismisses the dialog. The pressed button is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class UserLocaleDialogClickListener implements DialogInterface.OnClickListener {
   public final UserProfileFragment fragment;

   public UserLocaleDialogClickListener(UserProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      UserProfileFragment fragment = this.fragment;
      Locale locale = (new ConfigCache(fragment.requireContext())).getCurrentLocale();
      String country;
      // With no stored locale, a null country is passed to getAlternatePromoLinkForCountry.
      if (locale != null) {
         country = locale.getCountry();
      } else {
         country = null;
      }

      BrowserLauncher.open(fragment, CountryUtils.getAlternatePromoLinkForCountry(country));
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
