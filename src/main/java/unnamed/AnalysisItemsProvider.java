/*
 * Builds a list of at most one analysis Item from the current state. When the state is Loaded, its
 * items run through three transforms and the first product that comes out becomes the Item. Any
 * other state, or no product, yields the empty list.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.analysis.Item;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AnalysisItemsProvider implements Function0 {
    public final ValueHolder6 stateFlow;

    public AnalysisItemsProvider(MutableState3 stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        AnalysisState value = (AnalysisState) this.stateFlow.getValue();
        List list = null;
        AnalysisState.Loaded loaded = value instanceof AnalysisState.Loaded ? (AnalysisState.Loaded) value : null;
        if (loaded != null) {
            // Only the first result of the chain is used; if the chain yields nothing, product is
            // null and list stays unset.
            TierCampaignProduct product = (TierCampaignProduct) SequenceUtils.firstOrNull(SequenceUtils.transform(SequenceUtils.transform(SequenceUtils.transform(CollectionsKt.I(loaded.items), new ItemTransform(1)), new CampaignTransform(1)), new ProductTransform(2)));
            if (product != null) {
                String title = product.title;
                String brandName = product.brandName;
                String currency = product.currency;
                // Blank texts are passed on as null.
                list = kotlin.collections.a.c(new Item(String.valueOf(product.productNo), !StringsKt.I(title) ? title : null, null, null, !StringsKt.I(brandName) ? brandName : null, Double.valueOf((double) product.price), !StringsKt.I(currency) ? currency : null, null, null, 396, null));
            }
            // A Loaded state without a product gets the empty list here; a state that is not
            // Loaded reaches the return with list still null and also gets the empty list.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        }
        return list != null ? list : EmptyList.INSTANCE;
    }
}
