/*
 * Applies one of two mappings, chosen by kind. Kind 0 adds one default item to a lazy list scope
 * and returns Unit. Any other kind turns a TierCampaignAbroadBoutique into a list of its five
 * store and seller values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignAbroadBoutique;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoutiqueStoreMapper implements Function1 {
    public final int kind;

    public BoutiqueStoreMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    // The getClass call makes a null scope fail at once with NullPointerException.
                    lazyListScope.getClass();
                    lazyListScope.item(null, null, BoutiqueAction.defaultAction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TierCampaignAbroadBoutique boutique = (TierCampaignAbroadBoutique) obj;
                    boutique.getClass();
                    // The list order is fixed: flagship, selected, elite, certified seller, then
                    // special seller.
                    return CollectionsKt.listOf(boutique.getFlagshipStore(), boutique.getSelectedStore(), boutique.getEliteStore(),
                            boutique.getCertifiedSeller(), boutique.getSpecialSeller());
                }
        }
    }
}
