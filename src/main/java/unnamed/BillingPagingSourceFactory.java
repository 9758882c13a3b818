/*
 * Supplies billing-data paging sources, building a new BillingDataPagingSource around the wallet
 * repository's API on every invoke.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.paging.BillingDataPagingSource;

import kotlin.jvm.functions.Function0;

public final class BillingPagingSourceFactory implements Function0<BillingDataPagingSource> {

    /**
     * Repository whose API each new source receives.
     */
    public final WalletRepository holder;

    public BillingPagingSourceFactory(WalletRepository holder) {
        this.holder = holder;
    }

    @Override
    // Creates a new paging source for each refresh
    public final BillingDataPagingSource invoke() {
        return new BillingDataPagingSource(this.holder.getApi());
    }
}
