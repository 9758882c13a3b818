/*
 * Runs on each change of the price text. It shows the formatted price in the subtitle, or clears
 * the subtitle when the text is empty. It then stores the raw text in the view model and refreshes
 * the confirm state.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.filter.FilterPriceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceInputWatcher2 implements Function1 {
    public final OrderSummaryViewHolder binding;
    public final FilterPriceFragment fragment;

    public PriceInputWatcher2(OrderSummaryViewHolder orderSummaryViewHolder, FilterPriceFragment filterPriceFragment) {
        this.binding = orderSummaryViewHolder;
        this.fragment = filterPriceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        text.getClass();
        int length = text.length();
        // Only empty text is guarded; text that is not a number, such as ".", makes
        // Float.parseFloat throw NumberFormatException.
        this.binding.subtitleText.setText(length > 0 ? PriceFormatter.format(Float.parseFloat(text), this.fragment.currency) : "");
        this.fragment.getViewModel().priceText.k(text);
        this.fragment.updateConfirmState();
        return Unit.INSTANCE;
    }
}
