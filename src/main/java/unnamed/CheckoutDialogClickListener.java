/*
 * Dialog button listener that takes the second ButtonStyle (index 1) from the captured StyleData
 * and passes its app link and web link to the fragment's handleDeepLink. It then dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.ButtonStyle;
import com.ralverex.popchillapp.data.models.StyleData;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

public final class CheckoutDialogClickListener implements DialogInterface.OnClickListener {

  public final CheckoutFragment fragment;

  public final StyleData style;

  public CheckoutDialogClickListener(CheckoutFragment _fragment, StyleData _styleData) {
    this.fragment = _fragment;
    this.style = _styleData;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    StyleData styleData = this.style;
    // Index 1 requires the buttons list to hold at least two entries. The which-button argument i
    // is not consulted.
    String appLink = ((ButtonStyle) styleData.getButtons().get(1)).getAppLink();
    String webLink = ((ButtonStyle) styleData.getButtons().get(1)).getWebLink();
    fragment.handleDeepLink(appLink, webLink);
    // Dismissal comes only after handleDeepLink returns.
    dialog.dismiss();
  }
}
