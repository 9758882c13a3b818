package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import per.wsj.library.AndRatingBar;

/** Binding of the order's rating section (layout_order_rate): the stars the order was rated with. */
public abstract class RatingObservable extends ViewDataBinding {
    public final AndRatingBar ratingBar;
    public Boolean enabled;
    public OrderDetailsViewModel viewModel;

    public RatingObservable(DataBindingComponent component, View root, AndRatingBar ratingBar) {
        super(component, root, 1);
        this.ratingBar = ratingBar;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setRatingInfo(OrderDetailsViewModel viewModel);
}
