/*
 * Base class for rows in a bottom-sheet list. The constructor hands the view, the constant 2 and
 * the binding component to the parent class, and keeps the sheet's view model as the listener
 * along with the RecyclerView that owns the row. Subclasses supply bind for each item.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractItemViewHolder extends BaseViewHolder2 {

    public AbstractItemViewHolder(DataBindingComponent dataBindingComponent, BottomSheetViewModel bottomSheetViewModel, View view, RecyclerView recyclerView) {
        super(view, 2, dataBindingComponent);
        this.listener = bottomSheetViewModel;
        this.recyclerView = recyclerView;
    }

    public abstract void bind(DisputeViewModel item);

    public static final int VIEW_TYPE = 0;

    public final BottomSheetViewModel listener;

    public final RecyclerView recyclerView;

    /**
     * Starts as null. Nothing in this class assigns it.
     */
    public DisputeViewModel model;

}
