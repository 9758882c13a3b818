/*
 * Relays text edits in a PriceInputView to its onPriceChanged callback, passing the view's
 * priceInput rather than the Editable; the other two hooks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView

class PriceInputWatcher(val priceInputView: PriceInputView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The callback fires only while suppressTextWatcher is true.
        if (priceInputView.suppressTextWatcher) {
            priceInputView.onPriceChanged?.invoke(priceInputView.priceInput)
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
