/*
 * Abstract data-binding holder for a list screen with an action button, a divider, a nested
 * bottom-sheet binding and a RecyclerView. It keeps the bound title, subtitle and selected item in
 * mutable public fields and leaves the methods that bind each of them to subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListViewHolder extends BaseViewHolder2 {
    public final Button actionButton;
    public final View divider;
    public final BottomSheetViewModel itemView;
    public final RecyclerView recyclerView;
    public String titleText;
    public String subtitleText;
    public StyleListViewModel selectedItem;
    public static final int $stable = 0;

    public BaseListViewHolder(DataBindingComponent dataBindingComponent, View view, Button actionButton, View divider, BottomSheetViewModel itemView, RecyclerView recyclerView) {
        super(view, 2, dataBindingComponent);
        this.actionButton = actionButton;
        this.divider = divider;
        this.itemView = itemView;
        this.recyclerView = recyclerView;
    }

    public abstract void bindTitle(String string);

    public abstract void bindSubtitle(String string);

    public abstract void bindItem(StyleListViewModel styleListViewModel);
}
