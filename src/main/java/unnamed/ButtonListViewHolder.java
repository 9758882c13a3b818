package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holder for a block with a title, an action button, a divider and a nested RecyclerView.
 * itemAdapter is kept for that list.
 */
public abstract class ButtonListViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public String title;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final View divider;
    public final BottomSheetViewModel itemAdapter;

    public ButtonListViewHolder(BindingComponentHolder component, BottomSheetViewModel itemAdapter, View view, View divider, RecyclerView recyclerView, MaterialButton actionButton) {
        super(view, 1, component);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.itemAdapter = itemAdapter;
    }

    /**
     * Implemented by subclasses. title is the only field here that is not final.
     */
    public abstract void bindTitle(String title);
}
