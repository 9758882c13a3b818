/*
 * TriFunction whose case number chooses between a save-toggle handler for a sale-products fragment
 * and a composable that shows a tier campaign section's title. The toggle path updates the
 * adapter's matching entry and the passed item, refreshes that row, then asks the view model to
 * persist the toggle.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import java.util.ArrayList;

import kotlin.Unit;

public final class MultiCaseFunction3 implements TriFunction {
    public final int arity;
    public final Object state;

    public MultiCaseFunction3(Object obj, int index) {
        this.arity = index;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.arity) {
            case 0:
                LatestSaleProductsFragment latestSaleProductsFragment = (LatestSaleProductsFragment) this.state;
                UserProductDisplay item = (UserProductDisplay) p1;
                int position = (Integer) p2;
                Boolean checked = (Boolean) p3;

                UserProductAdapter adapter = latestSaleProductsFragment.adapter;

                // When the user is not logged in, the toggle is ignored: no local change, no row
                // refresh and no save call.
                if (latestSaleProductsFragment.getViewModel().isLoggedIn()) {
                    // Looks for any data-source entry that matches the clicked item through
                    // ProductMatchPredicate and sets its saved flag, so the backing list agrees
                    // with the item.
                    ArrayList list = adapter.getDataSource().items;
                    ((UserProductDisplay) list.stream().filter((new ProductMatchPredicate(item, 1))::invoke).findAny().orElse(null)).setSaved(checked);
                    item.setSaved(checked);
                    adapter.notifyItemChanged(position);
                    latestSaleProductsFragment.getViewModel().toggleSave(item);
                }
                return Unit.INSTANCE;
            default:
                TierCampaignSectionUi tierCampaignSectionUi = (TierCampaignSectionUi) this.state;
                BadgeBinding badgeBinding = (BadgeBinding) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // Renders only the section's title resource when the composer allows it; otherwise
                // the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifiedContent.Content(tierCampaignSectionUi.titleRes, 0, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
