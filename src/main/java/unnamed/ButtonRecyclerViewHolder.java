/*
 * Abstract list view holder for a bottom-sheet button row. It passes the root view, the constant 1
 * and the binding component to its base class, then keeps the material button, its container, the
 * recycler view and the bottom-sheet view model for subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT = 0;
    public final MaterialButton button;
    public final View container;
    public final BottomSheetViewModel listener;
    public final RecyclerView recyclerView;

    public ButtonRecyclerViewHolder(DataBindingComponent component, BottomSheetViewModel listener, View root, View container, RecyclerView recyclerView, MaterialButton button) {
        super(root, 1, component);
        this.button = button;
        this.container = container;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }
}
