/*
 * Handles a dialog button press for a listing by acting on the first entry of its buttons list. If
 * that button's next flag is set, the activity opens the listing by its product number; otherwise
 * a non-empty web link is opened with an ACTION_VIEW intent. The dialog is dismissed in every
 * case.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralverex.popchillapp.data.models.Button;
import com.ralverex.popchillapp.data.models.ListingProductInfo;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

public final class ButtonClickHandler implements DialogInterface.OnClickListener {
    public final ListingProductInfo productInfo;
    public final MainActivity activity;

    public ButtonClickHandler(ListingProductInfo listingProductInfo, MainActivity mainActivity) {
        this.productInfo = listingProductInfo;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        String webLink;
        // An empty buttons list throws here, before the dialog is dismissed.
        if (((Button) this.productInfo.getButtons().get(0)).getNext()) {
            this.activity.openProductListing(this.productInfo.getProductNo());
        } else {
            String webLink2 = ((Button) this.productInfo.getButtons().get(0)).getWebLink();
            if (webLink2 != null && webLink2.length() != 0 && (webLink = ((Button) this.productInfo.getButtons().get(0)).getWebLink()) != null) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
            }
        }
        dialog.dismiss();
    }
}
