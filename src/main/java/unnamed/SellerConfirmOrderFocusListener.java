/*
 * Forwards a view's focus changes to the fragment's view model, setting inputFocused true on
 * gaining focus and false on losing it.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.order.views.SellerConfirmOrderFragment;

public final class SellerConfirmOrderFocusListener implements View.OnFocusChangeListener {
    public final SellerConfirmOrderFragment fragment;

    public SellerConfirmOrderFocusListener(SellerConfirmOrderFragment sellerConfirmOrderFragment) {
        this.fragment = sellerConfirmOrderFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.getViewModel().inputFocused.update(hasFocus);
    }
}
