/*
 * Dialog button listener that follows the first button's app and web links through the checkout
 * fragment, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.ButtonStyle;
import com.ralverex.popchillapp.data.models.StyleData;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

public final class CheckoutDialogClickListener2 implements DialogInterface.OnClickListener {

    public final CheckoutFragment fragment;
    public final StyleData style;

    public CheckoutDialogClickListener2(CheckoutFragment fragment, StyleData style) {
        this.fragment = fragment;
        this.style = style;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StyleData styleData = this.style;
        // Only the first button is used; an empty button list makes get(0) fail before any link is
        // handled.
        String appLink = ((ButtonStyle) styleData.getButtons().get(0)).getAppLink();
        String webLink = ((ButtonStyle) styleData.getButtons().get(0)).getWebLink();
        this.fragment.handleDeepLink(appLink, webLink);
        // The dialog is dismissed only after handleDeepLink returns.
        dialog.dismiss();
    }
}
