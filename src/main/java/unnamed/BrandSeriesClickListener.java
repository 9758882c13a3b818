package unnamed;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class BrandSeriesClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the field; the click has no other effect.
        int viewType = ItemViewHolder6.viewType;
    }
}
