/*
 * Base holder for a bound product card layout. It passes the root view and the data binding
 * component to BaseViewHolder2, and keeps the action button, overlay view, list and a
 * BottomSheetViewModel named binding for subclasses to use.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductCardViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_POSITION = 0;
    public final MaterialButton actionButton;
    public final BottomSheetViewModel binding;
    public final View overlayView;
    public final RecyclerView recycler;

    public ProductCardViewHolder(DataBindingComponent dataBindingComponent, BottomSheetViewModel binding, View view, View overlayView, RecyclerView recycler, MaterialButton actionButton) {
        super(view, 1, dataBindingComponent);
        this.actionButton = actionButton;
        this.overlayView = overlayView;
        this.binding = binding;
        this.recycler = recycler;
    }
}
