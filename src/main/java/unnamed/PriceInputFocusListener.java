/*
 * Keeps a PriceInputView's text in step with focus changes, and notifies the view's focus-lost
 * callback when focus leaves.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceInputFocusListener implements View.OnFocusChangeListener {
    public final PriceInputView priceInput;

    public PriceInputFocusListener(PriceInputView priceInput) {
        this.priceInput = priceInput;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PriceInputView priceInputView = this.priceInput;
        if (hasFocus) {
            // Gaining focus syncs both the text and the cursor; losing focus syncs only the text.
            priceInputView.syncTextAndCursor();
        } else {
            priceInputView.syncText();
        }
        if (!hasFocus) {
            // This runs after the text sync, so the callback sees the synced value. A null
            // callback is skipped.
            Function0<Unit> onFocusLost = priceInputView.getOnFocusLost();
            if (onFocusLost != null) {
                onFocusLost.invoke();
            }
        }
    }
}
