/*
 * Opens the banner's link from the order details fragment when the banner is clicked. The link is
 * read on each click, and a banner without a link makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.order.details.OrderBanner;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderBannerClickListener implements View.OnClickListener {
    public final OrderBanner banner;
    public final OrderDetailsFragment fragment;

    @Override
    public final void onClick(View v) {
        String link = this.banner.getLink();
        if (link != null) {
            BrowserLauncher.openUrl(this.fragment, link);
        }
    }

    public OrderBannerClickListener(OrderBanner banner, OrderDetailsFragment fragment) {
        this.banner = banner;
        this.fragment = fragment;
    }
}
