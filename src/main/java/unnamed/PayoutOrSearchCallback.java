/*
 * One Function1 with two behaviours picked by kind. Kind 0 fills a lazy list for a payout detail:
 * a header item, an actions item, a fixed item before the billing rows, one row per billing detail
 * keyed by BillingDetailKeys, and a fixed item after. Any other kind takes a nullable Boolean
 * loading flag, applies it to the search results fragment and resets the view model's loadingState
 * to null.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.payment.BillingDetail;
import com.ralverex.popchillapp.data.models.payment.PayoutDetail;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutOrSearchCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped; the classes they must hold depend on kind, and a mismatch
     * fails at the cast.
     */
    public PayoutOrSearchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.kind){
            case 0: {
                PayoutDetail pay = (PayoutDetail)this.first;
                Function1 function = (Function1)this.second;
                LazyListScope scope = (LazyListScope)object;
                GridItem header = new GridItem(pay);
                LazyListScope.item(scope, null, new ComposableLambda(-22637178, true, header), 3);
                PayoutActions2 actions = new PayoutActions2(pay, function);
                LazyListScope.item(scope, null, new ComposableLambda(-443152017, true, actions), 3);
                LazyListScope.item(scope, null, ComposableSingletons2PayoutDetailTransformedKt.beforeBillingDetails, 3);
                // The billing list is read once; its size and both row callbacks share that same
                // list instance.
                List<BillingDetail> arrayList = pay.getBillingDetail();
                int size = arrayList.size();
                BillingDetailKeys keys = new BillingDetailKeys(arrayList);
                BillingDetailItem item = new BillingDetailItem(arrayList);
                scope.items(size, null, keys, new ComposableLambda(802480018, true, item));
                LazyListScope.item(scope, null, ComposableSingletons2PayoutDetailTransformedKt.afterBillingDetails, 3);
                return Unit.INSTANCE;
            }
            default: {
                SearchProductsResults2Fragment fragment = (SearchProductsResults2Fragment)this.first;
                SearchProductsViewModel viewModel = (SearchProductsViewModel)this.second;
                Boolean loading = (Boolean)object;
                if (loading != null) {
                    BaseBindingFragment.setLoadingState(fragment, loading, 2);
                    // Setting the value back to null, which the check above ignores, keeps a
                    // handled flag from being applied twice if the value is delivered again.
                    viewModel.loadingState.setValue(null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
