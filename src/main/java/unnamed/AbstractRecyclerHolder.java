/*
 * Base view holder that keeps a RecyclerView and a BottomSheetViewModel next to its root view, so
 * subclasses can reach both after the superclass constructor has bound the view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerHolder extends BaseViewHolder2 {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;
    public final BottomSheetViewModel adapter;

    public AbstractRecyclerHolder(DataBindingComponent componentProvider, BottomSheetViewModel bottomSheetViewModel, View view, RecyclerView recyclerView) {
        // The view, the constant 1 and the binding component go to the superclass first, and the
        // two final fields are assigned only after super returns.
        super(view, 1, componentProvider);
        this.adapter = bottomSheetViewModel;
        this.recyclerView = recyclerView;
    }
}
