/*
 * Abstract data-binding holder for an order summary sheet, keeping the action button, divider,
 * empty view, a view model, the list and two text views given to the constructor. The root view
 * and binding component go to the base class.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class OrderSummaryViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_STATE = 0;
    public final MaterialButton actionButton;
    public final View divider;
    public final View emptyView;
    /**
     * Despite the name, this holds a BottomSheetViewModel supplied by the caller.
     */
    public final BottomSheetViewModel adapter;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public OrderSummaryViewHolder(DataBindingComponent dataBindingComponent, View view, MaterialButton actionButton, View divider, View emptyView, BottomSheetViewModel adapter, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(view, 1, dataBindingComponent);
        this.actionButton = actionButton;
        this.divider = divider;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
