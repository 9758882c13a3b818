/*
 * Declares a data-binding view holder for one billing entry: it keeps the row's views, a container
 * and two text views, and leaves setting the label and billing detail to subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.wallet.BillingDetail;

public abstract class BillingDetailViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_VALUE;

    public final View itemView;
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public BillingDetail billingDetail;
    public String billingName;

    static {
        DEFAULT_VALUE = 0;
    }

    public BillingDetailViewHolder(
            DataBindingComponent mBindingComponent,
            View rootView,
            View itemView,
            LinearLayout container,
            TextView primaryText,
            TextView secondaryText) {
        // The superclass gets the root view and the binding component, with 0 as its middle
        // argument.
        super(rootView, 0, mBindingComponent);
        this.itemView = itemView;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The label and detail setters are abstract, so each binding subclass chooses how they fill
     * the text views.
     */
    public abstract void setLabel(String label);

    public abstract void setBillingDetail(BillingDetail detail);
}
