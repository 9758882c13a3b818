/*
 * A Function0 whose kind decides what invoke builds from target. Kind 0 casts target to
 * OrderShippingInfoFragment and builds an OptionListingAdapter whose click listener wraps an
 * OptionClickAction. Any other kind casts target to WalletRepository and builds a
 * WalletActivityPagingSource from its API.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.WalletActivityPagingSource;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;

import kotlin.jvm.functions.Function0;

public final class PagingSourceFactory implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The type of target must match kind; for example, kind 0 with a WalletRepository throws
     * ClassCastException inside invoke.
     */
    public PagingSourceFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OrderShippingInfoFragment fragment = (OrderShippingInfoFragment) this.target;
                return new OptionListingAdapter(new OptionListingAdapter.ClickListener(new OptionClickAction(fragment, 1)));
            }
            default: {
                WalletRepository repository = (WalletRepository) this.target;
                // Each call returns a new paging source rather than a cached one.
                return new WalletActivityPagingSource(repository.getApi());
            }
        }
    }
}
