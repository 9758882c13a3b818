/*
 * Holds two TextViews and a Time field for a data-bound row, and passes the root view, zero flags
 * and the binding component to the base class; subclasses supply bindTime.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.order.details.Time;

public abstract class OrderTimeViewHolder extends BaseViewHolder2 {

    public final TextView titleView;
    public final TextView subtitleView;
    public Time time;

    /**
     * The flags value this class passes to the base constructor.
     */
    public static final int NO_FLAGS = 0;

    public OrderTimeViewHolder(
            DataBindingComponent bindingComponent,
            View rootView,
            TextView titleView,
            TextView subtitleView) {
        super(rootView, NO_FLAGS, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bindTime(Time time);
}
