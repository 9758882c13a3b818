/*
 * Handles a dialog click using the listing's first button. If that button's next flag is true, it
 * opens the product in MainActivity. Otherwise, if the button's web link is present and non-empty,
 * it starts an ACTION_VIEW intent for that link. When the link is null or empty, no intent is
 * started. Every path that returns normally ends by dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralverex.popchillapp.data.models.Button;
import com.ralverex.popchillapp.data.models.ListingProductInfo;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

public final class ListingButtonClickListener implements DialogInterface.OnClickListener {
    public final ListingProductInfo info;
    public final MainActivity activity;

    public ListingButtonClickListener(ListingProductInfo listingProductInfo, MainActivity mainActivity) {
        this.info = listingProductInfo;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ListingProductInfo info = this.info;
        // Requires at least one button: with an empty list, get(0) throws here and dismiss is
        // never reached.
        boolean next = ((Button) info.getButtons().get(0)).getNext();
        MainActivity activity = this.activity;
        if (next) {
            activity.openProduct(info.getProductNo());
        } else {
            String webLink = ((Button) info.getButtons().get(0)).getWebLink();
            // A null or empty link skips the intent, so the click only closes the dialog.
            if (webLink != null && webLink.length() != 0) {
                String link = ((Button) info.getButtons().get(0)).getWebLink();
                if (link != null) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                }
            }
        }
        // This runs after either branch, so the dialog closes whether a product was opened, a link
        // was launched or nothing happened.
        dialogInterface.dismiss();
    }
}
