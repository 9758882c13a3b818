/*
 * Abstract data-binding holder for a list row with an action button, a progress bar and a nested
 * RecyclerView. The binding framework delivers the row's ProductBrandViewModel through
 * setVariable, which forwards it to the subclass's bind.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public final Button actionButton;
    public ProductBrandViewModel boundItem;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListViewHolder(DataBindingComponent bindingComponent, View view, Button actionButton, ProgressBar progressBar, RecyclerView recyclerView) {
        super(view, 2, bindingComponent);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
    }

    public abstract void bind(ProductBrandViewModel item);

    /** The bound view model is data binding variable 140. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this holder did not take the
        // value. A value of another type under id 140 fails with a ClassCastException.
        if (variableId != 140) {
            return false;
        }
        bind((ProductBrandViewModel) variable);
        return true;
    }
}
