package unnamed;

import com.ralverex.popchillapp.data.models.paging.BillingDataPagingSource;

import kotlin.jvm.functions.Function0;

public final class BillingPagingSourceFactory implements Function0 {

    public final WalletRepository holder;

    public BillingPagingSourceFactory(WalletRepository holder) {
        this.holder = holder;
    }

    @Override
    // Creates a new paging source for each refresh
    public final Object invoke() {
        // A new source is built over the same repository api on every call, so no source is
        // reused.
        Object result = new BillingDataPagingSource(this.holder.api);
        return result;
    }
}
