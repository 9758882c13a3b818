/*
 * Declares the data binding for the order details banner. It keeps four views handed in by a
 * subclass and declares abstract setters for the status, title, description, banner, payment,
 * payment amount and cancel values the layout shows. The public fields hold those bound values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.popchillapp.data.models.checkout.PaymentAmount;
import com.ralverex.popchillapp.data.models.order.details.Cancel;
import com.ralverex.popchillapp.data.models.order.details.OrderBanner;
import com.ralverex.popchillapp.data.models.order.details.Payment;

/** Binding of the top of the order details (layout_order_details_banner): status, banner, payment and cancel lines. */
public abstract class BannerObservable extends ViewDataBinding {
    public final ImageView actionButton;
    public final ImageView bannerImage;
    public final TextView cancelReasonText;
    public final TextView canceledAtText;
    public OrderBanner banner;
    public String title;
    public Payment payment;
    public String description;
    public Cancel cancel;
    public String status;
    public PaymentAmount paymentAmount;

    /**
     * The super call gets 0 as the count of local fields to observe, so this base watches no bound
     * object for changes.
     */
    public BannerObservable(DataBindingComponent component, View root, ImageView actionButton, ImageView bannerImage, TextView cancelReasonText, TextView canceledAtText) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.cancelReasonText = cancelReasonText;
        this.canceledAtText = canceledAtText;
    }

    public abstract void setBanner(OrderBanner banner);

    public abstract void setCancel(Cancel cancel);

    public abstract void setDescription(String description);

    public abstract void setPayment(Payment payment);

    public abstract void setPaymentAmount(PaymentAmount paymentAmount);

    /**
     * This setter's name differs from its variable: it is setStatusText, while the field is
     * status.
     */
    public abstract void setStatusText(String status);

    public abstract void setTitle(String title);
}
