/*
 * Acts on a click in a product dialog using the product's second button (index 1), so the button
 * list needs at least two entries. If that button's next flag is set, the product listing for the
 * product number opens; otherwise its web link is classified and routed to the remittance screen,
 * one of two activation screens, or an external ACTION_VIEW intent. The dialog is dismissed in
 * every case, including when the link is null or empty.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.ListingProductInfo;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ProductButtonClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final ListingProductInfo product;

    public ProductButtonClickListener(ListingProductInfo listingProductInfo, MainActivity mainActivity) {
        this.product = listingProductInfo;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (!this.product.getButtons().get(1).getNext()) {
            String webLink = this.product.getButtons().get(1).getWebLink();
            if (webLink != null && webLink.length() != 0) {
                String link = this.product.getButtons().get(1).getWebLink();
                if (link != null) {
                    Uri uri = Uri.parse(link);
                    if (DeepLinkUtilsKt.classifyLink(uri) == DeepLinkType.REMITTANCE) {
                        NavController router = NavHostFragment.findNavController(this.activity.getNavHostFragment());
                        Bundle bundle = new Bundle();
                        // The remittance destination opens with an empty argument bundle and no
                        // navigation options.
                        router.navigate(R.id.remittanceMainFragment, bundle, null);
                    } else if (DeepLinkUtilsKt.classifyLink(uri) == DeepLinkType.KYC_RALVEREX) {
                        // The two KYC link types differ only in the flag passed to
                        // openActivateScreen.
                        this.activity.openActivateScreen(true);
                    } else if (DeepLinkUtilsKt.classifyLink(uri) == DeepLinkType.KYC_NEWEB) {
                        this.activity.openActivateScreen(false);
                    } else {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
            }
        } else {
            this.activity.openProductListing(this.product.getProductNo());
        }
        dialogInterface.dismiss();
    }
}
