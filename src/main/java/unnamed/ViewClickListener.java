/*
 * A single click listener whose action is chosen by the int given at construction. 0 requests
 * focus on the search input of a SearchProductsResults2Fragment. 1 passes a slug list item click
 * to the adapter's listener. 2 calls showPreview(null) on an UploadPhotoFragment, and any other
 * value calls showExitConfirmation on a VideoTrimmingFragment. this$0 is cast to the type its case
 * needs, so the int and object must match.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.listing.views.VideoTrimmingFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object this$0;

    public ViewClickListener(Object this$0, int i) {
        this.switching_field = i;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SearchProductsResults2Fragment this$0 = (SearchProductsResults2Fragment) this.this$0;
                x7m bindingUtils = this$0.resultsBinding;
                ((SearchProductsBinding) bindingUtils).searchInput.requestFocus();
                return;
            case 1:
                SlugAdapter.ViewHolder this$02 = (SlugAdapter.ViewHolder) this.this$0;
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // is not bound to an adapter position, and such clicks are ignored. Clicks are
                // also dropped when no listener is set.
                int adapterPosition = this$02.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    SlugAdapter slugAdapter = this$02.adapter;
                    OnItemClickListener onItemClickListener = slugAdapter.clickListener;
                    if (onItemClickListener != null) {
                        // The item is read from the same position and cast to User2, so items must
                        // hold a User2 at that index.
                        onItemClickListener.onItemClick(view, adapterPosition, (User2) slugAdapter.items.get(adapterPosition));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((UploadPhotoFragment) this.this$0).showPreview(null);
                return;
            default:
                ((VideoTrimmingFragment) this.this$0).showExitConfirmation();
                return;
        }
    }
}
